#!/usr/bin/env python3
"""Recomputes tools/excluded-sources.txt, the one list of files (of src/main/java, stubs/java and
src/test/java) that stay out of the build, each under a comment with the first error that keeps it
out: starting from every file, it compiles and leaves out each file that has an error (or a call
that tools/Remap.java can't find in the real library), until the build compiles. Run from the
project root; --keep starts from the list as it stands; other arguments go to mvn."""
import re, subprocess, sys

LIST = 'tools/excluded-sources.txt'
ERR = re.compile(r'^\[ERROR\] \S*?/target/(?:app|test)-src/(\S+?\.(?:kt|java))[:\s]\s*(?:\(\d+, \d+\)|\[\d+,\d+\])? ?(.*)'
                 r'|^\[INFO\]\s+\[java\] (\S+?\.(?:kt|java)): (no (?:method|field) \S+)')

def main():
    args = [a for a in sys.argv[1:] if a != '--keep']
    why = {}
    if len(args) < len(sys.argv) - 1:
        reason = ''
        for line in open(LIST).read().splitlines():
            if line.startswith('# '):
                reason = line[2:]
            elif line.strip():
                why[line.strip()] = reason
    while True:
        open(LIST, 'w').write(''.join(f'# {why[p]}\n{p}\n' for p in sorted(why)))
        run = subprocess.run(['mvn', '-B', '-o', 'test-compile', *args], capture_output=True, text=True)
        open('target/exclusions.log', 'a').write(run.stdout)
        bad = {}
        for line in run.stdout.splitlines():
            if m := ERR.match(line):
                bad.setdefault(m.group(1) or m.group(3), (m.group(2) or m.group(4) or '')[:160])
        print(f'{len(why)} left out, {len(bad)} more with errors', flush=True)
        if run.returncode == 0:
            return 0
        if not bad.keys() - why.keys():
            print(run.stdout[-4000:])
            return 1
        why = {**bad, **why}

if __name__ == '__main__':
    sys.exit(main())
