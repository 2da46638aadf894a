#!/usr/bin/env bash
# The Android steps Maven has no plugin for, run by exec-maven-plugin in generate-sources:
#  1. unpack each AAR that maven-dependency-plugin copied to target/aar/{main,test}/ and put
#     its classes.jar and libs/*.jar contents into target/classes or target/test-classes;
#  2. Debian's aapt: R.java for the app and every library that has an R.txt, and the
#     resource APK Robolectric's binary resource mode loads;
#  3. com/android/tools/test_config.properties on the test class path for Robolectric.
set -euo pipefail
T=${1:?usage: android-prep.sh TARGET_DIR BASEDIR}
B=${2:?usage: android-prep.sh TARGET_DIR BASEDIR}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$T/aar/x
GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"
mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

unz() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }
lst() { if command -v unzip >/dev/null; then unzip -Z1 "$1"; else jar tf "$1"; fi; }
: > "$X/classes.lst"

res=(); pkgs=()
for scope in main test; do
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$(basename "$aar" .aar); mkdir -p "$d"; unz "$aar" "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      lst "$j" | awk -v a="$(basename "$aar" .aar)" '/\.class$/ && !/module-info/ {print $0, a}' >> "$X/classes.lst"
      unz "$j" "$out"
    done
    if [ -d "$d/res" ]; then
      # Debian's aapt (API 29 era) reads neither the <id name=".."/> shorthand nor android:lStar
      # (API 31). Rewrite the first to <item type="id">; turn the second into a local float attr,
      # so that R.styleable.ColorStateListItem_android_lStar, which androidx.core reads, exists.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
      res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
# Unpacking every AAR into one folder hides clashes (the last one wins): refuse two AARs that
# carry the same class (e.g. room-ktx 2.6.1 beside room-runtime-android 2.7.0: CoroutinesRoom).
dups=$(sort "$X/classes.lst" | awk '{n[$1]++; w[$1]=w[$1]" "$2} END {for (c in n) if (n[c] > 1) print c ":" w[c]}' | sort)
if [ -n "$dups" ]; then
  echo "android-prep: the same class is in more than one AAR:" >&2; echo "$dups" | head -n 20 >&2; exit 1
fi

extra=$(IFS=:; echo "${pkgs[*]}")

# App resources first: with aapt the leftmost -S wins.
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" -A "$B/src/main/assets" \
  -I "$FRAMEWORK" --custom-package online.caldavik --extra-packages "$extra" -J "$GEN" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=online.caldavik
EOF
