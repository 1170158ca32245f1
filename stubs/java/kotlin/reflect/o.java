package kotlin.reflect;

/** Stand-in for a reflection type R8 renamed (its c() gives the value the copied lambda returns), as a type only. */
public interface o {
    Object c();
}
