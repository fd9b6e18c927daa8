#!/bin/sh
# Gradle's Android build by hand: aapt2 links, javac compiles, Maven runs the test.
set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main T=target P=com.getcapacitor.android
aapt2 compile --dir $C/res -o $T/dependency/capacitor.zip
for a in $T/dependency/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $T/test-classes
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 link -o $T/app.apk -I $T/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  $(printf -- '-R %s ' $T/dependency/*.zip) --auto-add-overlay -A src/main/assets -A $C/assets --java $T/gen --extra-packages $P
javac -d $T/test-classes -cp "$T/test-classes:$T/dependency/*" \
  $(find $C/java $T/gen src -name '*.java' ! -path "$T/gen/com/selvarel/*")
mvn -q resources:testResources surefire:test
