#!/usr/bin/env bash
# Unpacks the AARs copied by maven-dependency-plugin (target/aars/*.aar) and puts the classes of
# every classes.jar (+ libs/*.jar) into target/classes, and also into target/aar-libs.jar for kotlinc;
# strips Kotlin 1.9 module metadata from target/android-all-nokt.jar (kotlinc's copy of android-all);
# runs aapt: R.java for the app + every library package with resources, a binary resources apk for
# Robolectric, and com/android/tools/test_config.properties pointing at it.
# First it copies src/main/java into <builddir>/app-src, less every path that starts with a line of
# tools/excludes.txt (the sources left out of the build; '#' starts a comment).
# usage: android-prepare.sh <basedir> <builddir> <classes-dir> <app-package>
# The AAR classes are unpacked straight into <classes-dir> (target/classes): Maven resolves a
# project's whole dependency set before its first plugin runs, so a system-scope jar made
# during the build cannot work; the output directory is on every compile/test class path.
set -euo pipefail
BASE=$1; T=$2; CLS=$3; PKG=$4
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
for t in unzip zip jar; do command -v $t >/dev/null || { echo "$t not found (apt-get install -y zip unzip)" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

SRC=$T/app-src
rm -rf "$SRC"; mkdir -p "$SRC"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' |
  awk 'FILENAME != "-" { sub(/#.*/, ""); gsub(/[ \t]/, ""); if ($0 != "") pre[$0]; next }
       { for (p in pre) if (index($0, p) == 1) next; print }' "$BASE/tools/excludes.txt" - |
  while read -r f; do mkdir -p "$SRC/$(dirname "$f")"; cp "$f" "$SRC/$f"; done)

X=$T/aar; GEN=$T/generated-sources/r; TR=$T/generated-test-resources/android
ALL=$T/aar-classes
rm -rf "$X" "$GEN" "$TR" "$ALL" "$T/aar-libs.jar"
mkdir -p "$X" "$CLS" "$GEN" "$TR/com/android/tools" "$ALL"

S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  mkdir -p "$X/$n"
  unzip -q -o "$a" -d "$X/$n"
  for j in "$X/$n/classes.jar" "$X/$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$ALL" -x META-INF/MANIFEST.MF 2>/dev/null || true
  done
  [ -d "$X/$n/res" ] && S_ARGS+=(-S "$X/$n/res")
  # a library needs its own R class only if it has resources (R.txt non-empty)
  if [ -s "$X/$n/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$X/$n/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done

# Kotlin 1.7 cannot read the Kotlin 1.9+/2.x module metadata shipped in androidx.test and android-all
find "$ALL/META-INF" -name '*.kotlin_module' -delete 2>/dev/null || true
cp -r "$ALL"/. "$CLS"/
# kotlinc gets its own copy: it fails to resolve nested classes found in its own -d directory
(cd "$ALL" && jar cf "$T/aar-libs.jar" .)
# (zip exits 12 when there is nothing left to delete, i.e. the copy was already stripped)
zip -q -d "$T/android-all-nokt.jar" 'META-INF/*.kotlin_module' >/dev/null || [ $? -eq 12 ]

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$T/resources.ap_"

# Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys; assets travel inside the apk (-A)
cat > "$TR/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-prepare: $(ls "$T"/aars/*.aar | wc -l) AARs, R packages: $PKG:$EXTRA"
