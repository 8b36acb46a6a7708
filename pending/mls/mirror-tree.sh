#!/usr/bin/env bash
# mls: a private copy of the tree with the pending MLS engine in it (and the reduced CryptoCborUtils /
# ContentHelper2 / TimeoutSelectPolicy of mirror.py in place of the tree's, which do not compile yet), so the
# pending tests run under Maven + Robolectric: [WITH_SESSION=1] mirror-tree.sh TestName[,TestName...]
set -e
M=/tmp/mls/mirror
rm -rf $M /tmp/mls/mirror-target/surefire-reports && mkdir -p $M
cd /work/main
tar --exclude=./target --exclude=./.git -cf - . | (cd $M && tar xf -)
python3 /work/main/pending/mls/mirror.py >/dev/null
MLS="KeyPackage LeafNodes Proposal Commit UpdatePath Welcome GroupInfo GroupSecrets MlsSignatures SignatureKeys"
for f in $MLS; do cp /work/main/pending/main/unnamed/$f.java $M/src/main/java/unnamed/; done
[ -n "$WITH_SESSION" ] && cp /work/main/pending/main/unnamed/MarmotSession.kt $M/src/main/java/unnamed/
for t in ${1//,/ }; do cp /work/main/pending/test/unnamed/$t.* $M/src/test/java/unnamed/; done
# only the tests named run; others' pending tests are not copied
cp /tmp/mls/override/unnamed/*.java $M/src/main/java/unnamed/
for f in MlsCryptoKt HpkeCrypto CryptoCborUtils ContentHelper2 TimeoutSelectPolicy KeyPackageValidator; do
  sed -i "\#^unnamed/$f\.java\$#d" $M/uncompiled.txt
done
cd $M && timeout 1500 mvn -q -B -Dbuild.dir=/tmp/mls/mirror-target test "-Dtest=$1" 2>&1 | tail -30
cat /tmp/mls/mirror-target/surefire-reports/*.txt 2>/dev/null | grep -v "^---" | head -40
