#!/usr/bin/env bash
# mls: runs test classes compiled by check.sh (scratch first, then the slice's own classes from the last --try).
CP=$(tr ':' '\n' < /tmp/mls/cp-test.txt | grep -v '\.aar$' | tr '\n' ':')/tmp/mls/target/aar-classes:/tmp/mls/kt:/tmp/mls/java
timeout 300 java -cp "/tmp/mls/scratch:$CP" org.junit.runner.JUnitCore "$@"
