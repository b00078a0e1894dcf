#!/usr/bin/env bash
# Copies the sources that the build compiles into TARGET/app-src: src/main/java without the files named in
# build-exclusions.txt (paths relative to src/main/java; '#' starts a comment), plus stubs/libs (the small
# replacements of libraries that no registry serves). kotlinc and javac both compile TARGET/app-src.
#   sources.sh BASEDIR TARGET
set -euo pipefail
BASEDIR=$1; TARGET=$2; OUT=$TARGET/app-src
rm -rf "$OUT"; mkdir -p "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASEDIR/build-exclusions.txt" | grep -v '^$' | sort -u > "$TARGET/excluded.lst" || true
(cd "$BASEDIR/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | comm -23 - "$TARGET/excluded.lst" > "$TARGET/compiled.lst"
(cd "$BASEDIR/src/main/java" && xargs -a "$TARGET/compiled.lst" cp --parents -t "$OUT")
[ -d "$BASEDIR/stubs/libs" ] && cp -r "$BASEDIR/stubs/libs/." "$OUT/"
echo "sources: $(wc -l < "$TARGET/compiled.lst") compiled, $(wc -l < "$TARGET/excluded.lst") excluded"
