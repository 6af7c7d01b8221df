#!/usr/bin/env bash
# Maven's build helper (generate-sources): puts the AARs' classes on the class paths, compiles the
# resources with Debian's aapt, which writes R, and tells Robolectric where they are.
set -euo pipefail
t=target; res=(-S src/main/res); pkgs=
mkdir -p $t/aar/x $t/classes $t/test-classes/com/android/tools $t/generated-sources/r
for aar in $t/aar/test/*.aar; do
  d=$t/aar/x/$(basename "$aar" .aar); out=$t/test-classes
  rm -rf "$d"; unzip -qo "$aar" -d "$d"
  if [ -e "$t/aar/main/$(basename "$aar")" ]; then
    out=$t/classes
    if [ -d "$d/res" ]; then
      res+=(-S "$d/res"); pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    fi
  fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -e "$jar" ] || unzip -qo "$jar" -d $out; done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "${pkgs#:}" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.teltavel.weapons.modteam
END
