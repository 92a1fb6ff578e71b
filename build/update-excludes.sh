#!/bin/bash
# Recomputes the <exclude> list in pom.xml (first-commit files that don't compile yet).
#   build/update-excludes.sh [PREFIX...]  first drops the listed files under each PREFIX (paths
#                                         under src/main/java), or all of them with "all"
# then compiles and lists each src/main/java file that still fails, until the build compiles.
# Stops (exit 1) when an error is in a file it can't list (stubs/, tests, generated R).
set -uo pipefail
cd "$(dirname "$0")/.."
list=$(mktemp); log=target/update-excludes.log; mkdir -p target
sed -n 's#.*<exclude>\(.*\)</exclude>.*#\1#p' pom.xml > "$list"
for p in "$@"; do
  if [ "$p" = all ]; then : > "$list"; else grep -v "^$p" "$list" > "$list.n"; mv "$list.n" "$list"; fi
done
keep='^im/vector/app/(VectorApplication\.kt|features/home/(Hilt_)?HomeActivity|core/di/(AppComponent|Injector|SingletonModule|MavericksViewModelModule)|core/platform/VectorBase)'
write_pom() {
  python3 - "$list" <<'PY'
import sys, re
ex = sorted(set(l.strip() for l in open(sys.argv[1]) if l.strip()))
lines, last = [], None
for p in ex:
    d = p.rsplit('/', 1)[0]
    if d != last:
        lines.append('                    <!-- %s -->' % d); last = d
    lines.append('                    <exclude>%s</exclude>' % p)
s = open('pom.xml').read()
s = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + '\n'.join(lines) + m.group(2), s, count=1, flags=re.S)
open('pom.xml', 'w').write(s)
PY
}
for round in $(seq 1 12); do
  write_pom
  rm -rf target/classes  # no class of a file left out in an earlier round may linger
  mvn -B -o compile > "$log" 2>&1 && { echo "compiles; $(wc -l < "$list") files left out"; exit 0; }
  new=$(grep -oE '^\[ERROR\] (file://)?[^ ]*/target/java-src/[^:]*' "$log" | sed -E 's#.*/target/java-src/##' | sort -u)
  if [ -z "$new" ]; then
    echo "errors outside src/main/java (see $log):"; grep -E '^\[ERROR\] ' "$log" | head -20; exit 1
  fi
  # the start and the object graph must build: an error there is mended, never left out
  if ! echo "$new" | grep -qvE "$keep"; then
    echo "errors in files the start needs (see $log):"; grep -E "^\[ERROR\] .*($keep)" "$log" | head -20; exit 1
  fi
  new=$(echo "$new" | grep -vE "$keep")
  echo "round $round: $(echo "$new" | wc -l) more files left out"
  echo "$new" >> "$list"
done
exit 1
