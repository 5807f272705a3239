#!/usr/bin/env bash
# Run by Maven (generate-sources): puts each aar's classes into target/classes, compiles the app's and the
# aars' resources with Debian's aapt2 into target/resources.apk (assets included) and R for every package,
# and points Robolectric at the apk and the manifest.
set -e
t=target
rm -rf $t/aar $t/flat $t/generated-sources/r
mkdir -p $t/aar $t/flat $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
overlays=() packages=()
for aar in $t/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d $t/aar/$name
    [ -f $t/aar/$name/classes.jar ] && unzip -qo $t/aar/$name/classes.jar -d $t/classes
    if [ -d $t/aar/$name/res ]; then
        aapt2 compile --dir $t/aar/$name/res -o $t/flat/$name.zip
        overlays+=(-R $t/flat/$name.zip)
        packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aar/$name/AndroidManifest.xml))
    fi
done
aapt2 compile --dir src/main/res -o $t/flat/app.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
    -A src/main/assets --java $t/generated-sources/r --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" "${overlays[@]}" -R $t/flat/app.zip -o $t/resources.apk
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
    "$PWD/$t/resources.apk" > $t/test-classes/com/android/tools/test_config.properties
