/*
 * Rewrites freshly compiled class files so that references to stub library classes and members
 * point at the names listed in a mapping file, and deletes the stub classes. readMapping fills the
 * shared static tables first. main then records the super types of every new class, so that
 * lookups can walk up through app and stub hierarchies. Each non-stub class then passes through
 * ASM's ClassRemapper with REMAPPER, while Retarget moves owners and call kinds and checks each
 * target against the library class path. Problems are collected in errors and reported together,
 * ending with exit status 1.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Build step (DESIGN §2): rewrites the compiled app classes from the stand-in (minified) library
 * names of stubs/java to the real library names given in stubs/mapping.txt, then deletes the
 * stand-in classes. Args: mapping.txt, classes dir, marker file, class path.
 */
public class Remap {
    /**
     * Matches a class header line such as "a.b.Real -> x.y:", with the real name first and the
     * stub name second.
     */
    static final Pattern CLASS = Pattern.compile("^(\\S+) -> (\\S+):$");
    /**
     * Group 1 is the type, group 2 the (possibly qualified) real name, group 3 the argument list
     * (absent for fields) and group 4 the stub name; optional line-number ranges are ignored.
     */
    static final Pattern MEMBER = Pattern.compile("^\\s+(?:\\d+:\\d+:)?(\\S+) (\\S+?)(?:\\((.*?)\\))?(?::\\d+(?::\\d+)?)? -> (\\S+)$");

    /**
     * owner is an internal name, or null when a member line comes before any class line.
     */
    record Target(String owner, String name) {}

    static final Map<String, String> classMap = new HashMap<>();   // min -> real (internal names)
    static final Set<String> stubs = new HashSet<>();               // min class names (internal)
    /**
     * Keys use the stub owner and stub name, but the descriptor is built from the real types.
     */
    static final Map<String, Target> methods = new HashMap<>();     // minOwner.min+minDesc
    static final Map<String, Target> fields = new HashMap<>();      // minOwner.min
    /**
     * Keyed without a descriptor, so the last method mapped under a stub name wins.
     */
    static final Map<String, Target> byName = new HashMap<>();      // minOwner.min (for invokedynamic)
    /**
     * Internal class name to its superclass (first) and interfaces, filled only from the class
     * files being processed.
     */
    static final Map<String, String[]> supers = new HashMap<>();
    static final List<String> errors = new ArrayList<>();
    /**
     * Parent is null, so only the bootstrap classes and the listed library entries are visible.
     */
    static ClassLoader cp;

    static String internal(String t) { return t.replace('.', '/'); }

    /**
     * Example: "java.lang.String[][]" strips two "[]" to give dims 2, then "[[Ljava/lang/String;".
     */
    static String desc(String javaType) {
        int dims = 0;
        while (javaType.endsWith("[]")) { dims++; javaType = javaType.substring(0, javaType.length() - 2); }
        String d = switch (javaType) {
            case "void" -> "V"; case "boolean" -> "Z"; case "byte" -> "B"; case "char" -> "C"; case "short" -> "S";
            case "int" -> "I"; case "long" -> "J"; case "float" -> "F"; case "double" -> "D";
            default -> "L" + internal(javaType) + ";";
        };
        return "[".repeat(dims) + d;
    }

    static void readMapping(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file);
        String realOwner = null, minOwner = null;
        for (String l : lines) {
            if (l.isBlank() || l.trim().startsWith("#")) continue;
            Matcher c = CLASS.matcher(l);
            if (c.matches()) {
                realOwner = internal(c.group(1)); minOwner = internal(c.group(2));
                stubs.add(minOwner);
                // A class whose two names match is still a stub to delete, but needs no class
                // rename.
                if (!realOwner.equals(minOwner)) classMap.put(minOwner, realOwner);
                continue;
            }
            Matcher m = MEMBER.matcher(l);
            if (!m.matches()) { errors.add("bad mapping line: " + l); continue; }
            String name = m.group(2), owner = realOwner;
            int dot = name.lastIndexOf('.');
            // A qualified member name sets a different real owner, which Retarget uses to move the
            // member there.
            if (dot > 0) { owner = internal(name.substring(0, dot)); name = name.substring(dot + 1); }
            Target t = new Target(owner, name);
            // "    int count -> a" has no parentheses, so it maps field key "x/Y.a" to count on
            // the current real owner.
            if (m.group(3) == null) { fields.put(minOwner + "." + m.group(4), t); continue; }
            // keyed by the real types: a stand-in may declare either name of a mapped type
            StringBuilder d = new StringBuilder("(");
            // "()" splits to one empty string, which the blank check skips, so the descriptor
            // starts "()".
            for (String a : m.group(3).split(",")) if (!a.isBlank()) d.append(desc(a.trim()));
            // Example: "void put(java.lang.String,int[]) -> b" gives key
            // "x/Y.b(Ljava/lang/String;[I)V".
            d.append(')').append(desc(m.group(1)));
            methods.put(minOwner + "." + m.group(4) + d, t);
            byName.put(minOwner + "." + m.group(4), t);
        }
    }

    /**
     * Depth-first search up supers; seen stops revisits, so shared interfaces are searched once
     * and cycles end.
     */
    static Target find(Map<String, Target> map, String owner, String suffix, Set<String> seen) {
        if (owner == null || !seen.add(owner)) return null;
        Target t = map.get(owner + suffix);
        if (t != null) return t;
        String[] s = supers.get(owner);
        if (s == null) return null;
        for (String up : s) if ((t = find(map, up, suffix, seen)) != null) return t;
        return null;
    }

    static Target method(String owner, String name, String desc) {
        // The descriptor is mapped to real types first, because method keys were built from real
        // types.
        return find(methods, owner, "." + name + REMAPPER.mapMethodDesc(desc), new HashSet<>());
    }

    static Target field(String owner, String name) {
        return find(fields, owner, "." + name, new HashSet<>());
    }

    /**
     * Looks only on the library class path, so a class from the classes directory is never found
     * here.
     */
    static ClassReader real(String name) {
        try (InputStream in = cp.getResourceAsStream(name + ".class")) {
            return in == null ? null : new ClassReader(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Follows superclasses and interfaces through library class files; a field matches by name
     * alone, a method by name and exact descriptor.
     */
    static boolean hasMember(String owner, String name, String desc, boolean isField) {
        ClassReader r = real(owner);
        if (r == null) return false;
        boolean[] found = {false};
        r.accept(new ClassVisitor(Opcodes.ASM9) {
            public FieldVisitor visitField(int a, String n, String d, String s, Object v) {
                if (isField && n.equals(name)) found[0] = true;
                return null;
            }
            public MethodVisitor visitMethod(int a, String n, String d, String s, String[] e) {
                if (!isField && n.equals(name) && d.equals(desc)) found[0] = true;
                return null;
            }
        }, ClassReader.SKIP_CODE);
        if (found[0]) return true;
        if (r.getSuperName() != null && hasMember(r.getSuperName(), name, desc, isField)) return true;
        for (String i : r.getInterfaces()) if (hasMember(i, name, desc, isField)) return true;
        return false;
    }

    static final Remapper REMAPPER = new Remapper() {
        @Override public String map(String name) { return classMap.getOrDefault(name, name); }
        @Override public String mapMethodName(String owner, String name, String desc) {
            // Constructors and static initialisers keep their names.
            Target t = name.startsWith("<") ? null : method(owner, name, desc);
            return t == null ? name : t.name();
        }
        @Override public String mapFieldName(String owner, String name, String desc) {
            Target t = field(owner, name);
            return t == null ? name : t.name();
        }
        @Override public String mapInvokeDynamicMethodName(String name, String desc) {
            // The lambda's target interface is the return type of the call-site descriptor, so the
            // name is looked up there and in its super types.
            Target t = find(byName, Type.getReturnType(desc).getInternalName(), "." + name, new HashSet<>());
            return t == null ? name : t.name();
        }
    };

    /** Moves members of merged classes to their real owner and fixes the call kind for real interfaces. */
    static class Retarget extends MethodVisitor {
        final String where;
        Retarget(MethodVisitor mv, String where) { super(Opcodes.ASM9, mv); this.where = where; }

        @Override public void visitMethodInsn(int op, String owner, String name, String desc, boolean itf) {
            // && binds tighter, so non-stub owners, and constructors of stubs whose class keeps
            // its name, go straight through.
            if (!stubs.contains(owner) || name.startsWith("<") && !classMap.containsKey(owner)) {
                super.visitMethodInsn(op, owner, name, desc, itf);
                return;
            }
            Target t = name.startsWith("<") ? null : method(owner, name, desc);
            // A real owner from the mapping is used unless it is itself a stub name; otherwise the
            // stub owner is renamed by the class map.
            String realOwner = t != null && t.owner() != null && !stubs.contains(t.owner()) ? t.owner() : REMAPPER.map(owner);
            String realName = t == null ? name : t.name();
            String realDesc = REMAPPER.mapMethodDesc(desc);
            // The check uses the real descriptor, but the emitted call keeps the stub one for the
            // wrapped remapper to map.
            if (!hasMember(realOwner, realName, realDesc, false))
                errors.add(where + ": no method " + realOwner + "." + realName + realDesc + " (stub " + owner + "." + name + desc + ")");
            ClassReader r = real(realOwner);
            // A class that is not found counts as a non-interface.
            boolean isItf = r != null && (r.getAccess() & Opcodes.ACC_INTERFACE) != 0;
            if (op == Opcodes.INVOKEVIRTUAL && isItf) op = Opcodes.INVOKEINTERFACE;
            else if (op == Opcodes.INVOKEINTERFACE && !isItf) op = Opcodes.INVOKEVIRTUAL;
            // the owner is real now: the remapper must leave the name alone
            super.visitMethodInsn(op, realOwner, realName, desc, isItf);
        }

        @Override public void visitFieldInsn(int op, String owner, String name, String desc) {
            // Only stub owners are looked up; other field accesses are left to the wrapped
            // remapper.
            Target t = stubs.contains(owner) ? field(owner, name) : null;
            if (t == null) { super.visitFieldInsn(op, owner, name, desc); return; }
            String realOwner = t.owner() != null && !stubs.contains(t.owner()) ? t.owner() : REMAPPER.map(owner);
            if (!hasMember(realOwner, t.name(), null, true)) errors.add(where + ": no field " + realOwner + "." + t.name());
            super.visitFieldInsn(op, realOwner, t.name(), desc);
        }

        @Override public void visitInvokeDynamicInsn(String name, String desc, Handle bsm, Object... args) {
            for (int i = 0; i < args.length; i++) {
                // Constructor handles are skipped here; the wrapped remapper still maps their
                // owner and descriptor.
                if (args[i] instanceof Handle h && stubs.contains(h.getOwner()) && h.getTag() != Opcodes.H_NEWINVOKESPECIAL) {
                    Target t = method(h.getOwner(), h.getName(), h.getDesc());
                    String o = t != null && t.owner() != null && !stubs.contains(t.owner()) ? t.owner() : REMAPPER.map(h.getOwner());
                    ClassReader r = real(o);
                    // The interface flag follows the real owner, as for direct calls.
                    args[i] = new Handle(h.getTag(), o, t == null ? h.getName() : t.name(), h.getDesc(),
                            r != null && (r.getAccess() & Opcodes.ACC_INTERFACE) != 0);
                }
            }
            super.visitInvokeDynamicInsn(name, desc, bsm, args);
        }
    }

    /**
     * Arguments: mapping file, classes directory, marker file, then a class path separated by the
     * platform path separator.
     */
    public static void main(String[] args) throws Exception {
        readMapping(Paths.get(args[0]));
        Path classes = Paths.get(args[1]);
        long marker = Files.getLastModifiedTime(Paths.get(args[2])).toMillis();
        List<URL> urls = new ArrayList<>();
        for (String e : args[3].split(File.pathSeparator))
            if (!e.isBlank() && !Paths.get(e).equals(classes)) urls.add(Paths.get(e).toUri().toURL());
        cp = new URLClassLoader(urls.toArray(new URL[0]), null);

        List<Path> own = new ArrayList<>();
        try (var walk = Files.walk(classes)) {
            walk.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                try {
                    // Only class files modified at or after the marker's time are processed; older
                    // files are neither read nor changed.
                    if (Files.getLastModifiedTime(p).toMillis() >= marker) own.add(p);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        // Every super type is recorded before any rewriting, because lookups for one class walk
        // through the others, stubs included.
        Map<Path, byte[]> bytes = new HashMap<>();
        for (Path p : own) {
            byte[] b = Files.readAllBytes(p);
            ClassReader r = new ClassReader(b);
            List<String> s = new ArrayList<>(Arrays.asList(r.getInterfaces()));
            if (r.getSuperName() != null) s.add(0, r.getSuperName());
            supers.put(r.getClassName(), s.toArray(new String[0]));
            bytes.put(p, b);
        }
        int rewritten = 0, deleted = 0;
        for (Path p : own) {
            ClassReader r = new ClassReader(bytes.get(p));
            // A pass without code reads just the source file name, used in error messages.
            String[] source = {null};
            r.accept(new ClassVisitor(Opcodes.ASM9) {
                @Override public void visitSource(String file, String debug) { source[0] = file; }
            }, ClassReader.SKIP_CODE);
            // Nested classes of a stub share its name up to the first '$' and are deleted with it.
            String name = r.getClassName(), outer = name.contains("$") ? name.substring(0, name.indexOf('$')) : name;
            if (stubs.contains(name) || stubs.contains(outer)) {
                if (real(name) != null && classMap.containsKey(name)) errors.add("stub name also exists in a library: " + name);
                Files.delete(p);
                deleted++;
                continue;
            }
            // Flags 0 keep the frames and maximum sizes read from the input rather than
            // recomputing them.
            ClassWriter w = new ClassWriter(0);
            r.accept(new ClassRemapper(w, REMAPPER) {
                @Override protected MethodVisitor createMethodRemapper(MethodVisitor mv) {
                    return new Retarget(super.createMethodRemapper(mv),
                            source[0] == null ? name : name.substring(0, name.lastIndexOf('/') + 1) + source[0]);
                }
            }, 0);
            Files.write(p, w.toByteArray());
            rewritten++;
        }
        System.out.println("remap: " + rewritten + " classes rewritten, " + deleted + " stand-in classes deleted");
        // By now every file has already been rewritten or deleted; errors only decide the exit
        // status.
        if (!errors.isEmpty()) {
            errors.forEach(System.out::println);
            System.exit(1);
        }
    }
}
