#!/usr/bin/env bash
# Copies src/main/java to target/src-main, leaving out the files listed in build/excluded-sources.txt.
# Temporary: while parts of the first commit still lack the classes they call, the build compiles the rest.
set -euo pipefail
BASE=${1:?project basedir}; OUT="$BASE/target/src-main"
rm -rf "$OUT"; mkdir -p "$OUT"; cp -r "$BASE/src/main/java/." "$OUT/"
LIST=$(grep -v -e '^#' -e '^\s*$' "$BASE/build/excluded-sources.txt" || true)
for f in $LIST; do rm -rf "${OUT:?}/$f"; done
# A left-out file that other files must name may have a placeholder in build/placeholders, used until it compiles
for f in $LIST; do if [ -f "$BASE/build/placeholders/$f" ]; then cp "$BASE/build/placeholders/$f" "$OUT/$f"; fi; done
echo "select-sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) source files, $(echo "$LIST" | grep -c . || true) left out"
