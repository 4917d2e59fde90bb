#!/bin/bash
# Compiles every first-commit source, the left-out files too, without failing, and prints how many
# compile errors each file has ("count path"), Kotlin first, then Java. Kotlin stops javac, so the Java
# files are compiled by javac against the last good build (target/classes) and the class path.
# Usage: bash tools/errors.sh [log dir]     (needs one `mvn compile` of the build before it)
set -uo pipefail
cd "$(dirname "$0")/.."
OUT="${1:-target/errors}"; mkdir -p "$OUT"
[ -d target/classes ] || { echo "run 'mvn compile' first"; exit 1; }
# Kotlin, all files (a failing Kotlin compile writes no classes, so target/classes stays the build's)
mvn -B -o compile -Dsources.set=all > "$OUT/kotlin.log" 2>&1
grep -E '^\[ERROR\] (file://)?/.*\.kt' "$OUT/kotlin.log" | sed -E 's#^\[ERROR\] (file://)?##; s#^(.*\.kt)[:,].*#\1#' \
  | sed -E 's#.*/target/build-src/##' | sort | uniq -c | sort -rn > "$OUT/kotlin-errors.txt"
# Java, all files, against the build's classes
mvn -B -o -q dependency:build-classpath -Dmdep.outputFile="$OUT/cp.txt" -Dmdep.includeScope=compile >/dev/null 2>&1
find src/main/java -name '*.java' > "$OUT/java-files.txt"
rm -rf "$OUT/javac-out"; mkdir -p "$OUT/javac-out"
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -d "$OUT/javac-out" \
  -cp "target/classes:$(cat "$OUT/cp.txt")" @"$OUT/java-files.txt" > "$OUT/javac.log" 2>&1
grep -E '^src/main/java/.*\.java:[0-9]+: error' "$OUT/javac.log" | cut -d: -f1 | sed 's#^src/main/java/##' \
  | sort | uniq -c | sort -rn > "$OUT/java-errors.txt"
echo "kotlin: $(awk '{s+=$1} END{print s+0}' "$OUT/kotlin-errors.txt") errors in $(wc -l < "$OUT/kotlin-errors.txt") files"
cat "$OUT/kotlin-errors.txt"
echo "java: $(awk '{s+=$1} END{print s+0}' "$OUT/java-errors.txt") errors in $(wc -l < "$OUT/java-errors.txt") files"
cat "$OUT/java-errors.txt"
