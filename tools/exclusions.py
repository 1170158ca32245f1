#!/usr/bin/env python3
"""Recomputes tools/excluded-sources.txt, the one list of files that stay out of the build: starting
from every file of src/main/java, it compiles and leaves out each file that has an error, until the
build compiles. Run from the project root; --keep starts from the list as it stands; other
arguments go to mvn."""
import re, subprocess, sys

LIST = 'tools/excluded-sources.txt'
ERR = re.compile(r'^\[ERROR\] \S*?/target/app-src/(\S+?\.(?:kt|java))[:\s]')

def main():
    args = [a for a in sys.argv[1:] if a != '--keep']
    out = set(open(LIST).read().split()) if len(args) < len(sys.argv) - 1 else set()
    while True:
        open(LIST, 'w').write(''.join(p + '\n' for p in sorted(out)))
        run = subprocess.run(['mvn', '-B', '-o', 'compile', *args], capture_output=True, text=True)
        bad = {m.group(1) for l in run.stdout.splitlines() if (m := ERR.match(l))}
        print(f'{len(out)} left out, {len(bad)} more with errors', flush=True)
        if run.returncode == 0:
            return 0
        if not bad - out:
            print(run.stdout[-4000:])
            return 1
        out |= bad

if __name__ == '__main__':
    sys.exit(main())
