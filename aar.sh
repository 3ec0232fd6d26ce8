#!/bin/sh
# Run by Maven in generate-sources: unpacks each AAR copied to target/aars, puts its classes into
# target/classes, then has aapt write R (target/generated-sources/r) and the packaged resources
# (target/resources.ap_) from the app's res and the AARs' res.
set -e
mkdir -p target/classes target/generated-sources/r
res=""
for aar in target/aars/*.aar; do
    dir=${aar%.aar}
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    if [ -f "$dir/classes.jar" ]; then (cd target/classes && jar xf "../../$dir/classes.jar"); fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -J target/generated-sources/r -F target/resources.ap_
