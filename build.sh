#!/usr/bin/env bash
set -e
npm ci
java -jar /usr/share/java/ivy.jar -retrieve 'target/lib/[artifact]-[revision].[ext]' -types jar bundle aar
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
res= packages=com.getcapacitor.android
for aar in lib/*.aar; do
    dir=${aar%.aar}
    unzip -qo $aar -d $dir
    mv $dir/classes.jar $dir.jar
    [ -d $dir/res ] && aapt2 compile --dir $dir/res -o $dir.zip && res="$res -R $dir.zip"
    packages=$packages:$(grep -o 'package="[^"]*' $dir/AndroidManifest.xml | cut -c10-)
done
aapt2 compile --dir $cap/res -o capacitor.zip
aapt2 compile --dir ../src/main/res -o app.zip
awk '/class [a-z]/{c=$5} /=/{f=$4; if(c=="style") gsub("_",".",f); print "app.ascent.trail:" c "/" f "=" substr($6,1,10)}' \
    ../src/main/java/app/ascent/trail/R.java > ids.txt
aapt2 link -I lib/android-all-*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt \
    --auto-add-overlay $res -R capacitor.zip -R app.zip -A $cap/assets -A ../src/main/assets \
    --java gen --extra-packages $packages -o app.apk
rm gen/app/ascent/trail/R.java
javac -nowarn -d classes -cp 'lib/*' $(find gen $cap/java ../src/main/java ../src/test/java -name '*.java')
java -cp 'classes:lib/*:../src/test/resources' org.junit.runner.JUnitCore app.ascent.trail.MainActivityTest
