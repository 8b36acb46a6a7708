#!/usr/bin/env bash
# mls: compiles the pending MLS engine + its test in the private mirror (run build/slice --try with
# MarmotInboundProcessor.kt first, so /tmp/mls/kt holds the Kotlin classes) and runs the tests named.
set -e
cd /work/main
python3 /work/notes/pending-mls/mirror.py >/dev/null
rm -rf /tmp/mls/scratch && mkdir -p /tmp/mls/scratch
CP=$(tr ':' '\n' < /tmp/mls/cp.txt | grep -v '\.aar$' | tr '\n' ':')/tmp/mls/target/aar-classes:/tmp/mls/kt
M2=~/.m2/repository
TESTCP=$(ls $M2/junit/junit/4.13.2/junit-4.13.2.jar):$(ls $M2/org/hamcrest/hamcrest-core/1.3/hamcrest-core-1.3.jar)
SP=/tmp/mls/override:/work/notes/pending-mls/src/main/java:src/main/java:stubs
javac -nowarn -encoding UTF-8 -d /tmp/mls/scratch -cp "$CP:$TESTCP" -sourcepath "$SP" -implicit:class \
  $(ls /work/notes/pending-mls/src/main/java/unnamed/*.java) /tmp/mls/override/unnamed/*.java "$@" 2>&1 | grep -v "^Note:" | head -60
