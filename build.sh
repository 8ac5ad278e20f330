set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
J=$(ls dependency/*.jar | tr '\n' :)
rm -rf aar res classes && mkdir aar res classes
for a in dependency/*.aar; do
  d=aar/$(basename $a) && unzip -qo $a -d $d && J=$J$d/classes.jar:
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
for r in aar/*/res $C/res ../src/main/res; do
  [ -d $r ] && aapt2 compile --dir $r -o res/$(echo $r | tr ./ _).zip
done
aapt2 link -o app.apk -I dependency/android-all-*.jar --manifest ../src/main/AndroidManifest.xml \
  -A ../src/main/assets -A $C/assets --java classes --custom-package com.getcapacitor.android --extra-packages ${P#:} res/*.zip
javac -d classes -cp $J $(find ../src $C/java classes -name '*.java')
T=classes/com/android/tools && mkdir -p $T && echo android_resource_apk=$PWD/app.apk > $T/test_config.properties
java -cp classes:../src/test/resources:$J org.junit.runner.JUnitCore com.evnedor.truco.MainActivityTest
