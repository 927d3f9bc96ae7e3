#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources). Does what the
# Android Gradle plugin would do for a Robolectric unit test, with Debian's aapt:
#   1. unzip every AAR listed by dependency:build-classpath (Maven's resolution
#      order = resource priority order), put classes.jar + libs/*.jar into
#      target/classes (main AARs) or target/test-classes (test-only AARs),
#   2. patch each unpacked AAR's res/ with the two rewrites old aapt (Android 10) needs,
#   3. aapt package: app res first, then libraries as overlays, one R.java per
#      package that has resources (same ids everywhere), resources.ap_ with the
#      app manifest, all res and the app assets.
# Usage: android-res.sh <basedir> <build dir> <min sdk> <target sdk>
set -euo pipefail
BASE=$1; OUT=$2; MIN_SDK=$3; TARGET_SDK=$4
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
# res of the stand-ins in stubs/ and the packages whose R they read
STUB_RES=$BASE/stubs/res
STUB_PKGS=(com.lxj.xpopup com.just.agentweb)
AAR_DIR=$OUT/aar
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# Up to date? (pom, app res/manifest/assets, this script all older than the apk)
if [ -f "$APK" ] && [ -f "$GEN/.done" ] && [ -z "$(find "$BASE/pom.xml" "$MANIFEST" "$APP_RES" "$APP_ASSETS" "$STUB_RES" "$0" "$OUT/aars-main.txt" "$OUT/aars-test.txt" -newer "$APK" 2>/dev/null | head -1)" ]; then
  echo "[android-res] up to date"; exit 0
fi
rm -rf "$AAR_DIR" "$GEN" "$APK"
mkdir -p "$AAR_DIR" "$GEN" "$OUT/classes" "$OUT/test-classes"

# dependency:build-classpath wrote ':'-separated lists of AAR files
read_list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(read_list "$OUT/aars-main.txt")
mapfile -t ALL_AARS  < <(read_list "$OUT/aars-test.txt")

N=0
unpack() { # $1 = aar file, $2 = classes destination; sets $d (two AARs may share a file name)
  local aar=$1 dest=$2
  N=$((N + 1)); d=$AAR_DIR/$(printf '%02d' $N)-$(basename "$aar" .aar)
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  return 0
}

RES_ARGS=(-S "$STUB_RES"); PKGS=("${STUB_PKGS[@]}")
for aar in "${MAIN_AARS[@]}"; do
  unpack "$aar" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 knows neither <id name=".."/> (written by newer AGP) nor android:lStar (API 31).
    # android:lStar -> own attr "android_lStar": keeps the field name
    # R.styleable.ColorStateListItem_android_lStar that androidx.core reads on API 31+.
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
    RES_ARGS+=(-S "$d/res")
  fi
  # R class only for libraries that declare symbols (R.txt non-empty)
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

# test-only AARs (androidx.test:monitor, espresso-idling-resource from robolectric): classes only
for aar in "${ALL_AARS[@]}"; do
  printf '%s\n' "${MAIN_AARS[@]}" | grep -qxF "$aar" || unpack "$aar" "$OUT/test-classes"
done

ASSET_ARGS=(); [ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
CMD=("$AAPT" package -f -m --auto-add-overlay
  -M "$MANIFEST" -S "$APP_RES" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}"
  -I "$FRAMEWORK" --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK"
  --extra-packages "$EXTRA" -J "$GEN" -F "$APK")
"${CMD[@]}" || { echo "[android-res] failed: ${CMD[*]}" >&2; exit 1; }
touch "$GEN/.done"
echo "[android-res] $APK, R for $(( ${#PKGS[@]} + 1 )) packages, ${#MAIN_AARS[@]} main + $(( ${#ALL_AARS[@]} - ${#MAIN_AARS[@]} )) test AARs"
