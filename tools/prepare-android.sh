#!/usr/bin/env bash
# Turns the AARs that Maven fetched into what javac and Robolectric use.
#  classes   (module android-libs): every AAR's classes.jar and libs/*.jar unpacked into
#            android-libs/target/classes, the module's own output, on which the app depends;
#            androidx.test:monitor (tests only) into android-libs/target/test-classes-aar.
#  resources (module app): the app's res/ and every AAR's res/ compiled and linked by Debian's aapt2
#            against Debian's framework-res.apk into app/target/android/resources.ap_, with R.java for
#            the app and each library package in app/target/generated-sources/r; and
#            com/android/tools/test_config.properties, through which Robolectric finds them.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
libs=$base/android-libs/target
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2

if [ "$1" = classes ]; then
  mkdir -p "$libs/x" "$libs/classes" "$libs/test-classes-aar"
  for aar in "$libs"/aar/*.aar; do
    n=$(basename "$aar" .aar)
    [ -d "$libs/x/$n" ] && continue
    mkdir -p "$libs/x/$n" && unzip -q -o "$aar" -d "$libs/x/$n"
    dest=$libs/classes; [[ $n == monitor-* ]] && dest=$libs/test-classes-aar
    for j in "$libs/x/$n"/classes.jar "$libs/x/$n"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'
    done
  done
  exit 0
fi

t=$base/app/target/android
mkdir -p "$t/flat" "$t/config/com/android/tools" "$base/app/target/generated-sources/r"
res=() packages=()
for d in "$libs"/x/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  [ -f "$t/flat/$n.zip" ] || "$aapt2" compile --dir "$d/res" -o "$t/flat/$n.zip"
  res+=(-R "$t/flat/$n.zip")
  if [ -s "$d/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
rm -f "$t/app.zip"
"$aapt2" compile --dir "$base/src/main/res" -o "$t/app.zip"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
"$aapt2" link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$base/src/main/AndroidManifest.xml" -o "$t/resources.ap_" \
  --java "$base/app/target/generated-sources/r" --auto-add-overlay "${res[@]}" -R "$t/app.zip" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$t/config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=cgg.gov.in.tsbiecentersinfo
PROPS
