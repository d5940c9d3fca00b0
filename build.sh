set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types jar aar bundle -retrieve "target/lib/[artifact]-[revision].[ext]"
C=node_modules/@capacitor/android/capacitor/src/main T=target
mkdir -p $T/cls/com/android/tools
for a in $T/lib/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; cp $d/classes.jar $d.jar; done
sed -i 's/<id /<item type="id" /' $T/lib/*/res/values/values.xml
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/lib/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $(printf -- '-S %s ' $C/res $T/lib/*/res) \
 -A src/main/assets -A $C/assets -I $T/lib/android-all-*.jar -F $T/app.apk -J $T/cls --custom-package com.getcapacitor.android --extra-packages $P
javac -d $T/cls -cp "$T/lib/*" $(find src $C/java $T/cls -name '*.java')
printf 'android_merged_manifest=src/main/AndroidManifest.xml\nandroid_resource_apk=target/app.apk\n' >$T/cls/com/android/tools/test_config.properties
java -cp "$T/cls:$T/lib/*" org.junit.runner.JUnitCore ng.seawater.tankstudio.MainActivityTest
