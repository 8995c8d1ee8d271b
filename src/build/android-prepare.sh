#!/usr/bin/env bash
# Android build step for a Maven build (no Gradle, no Android SDK). Called by
# exec-maven-plugin in phase generate-sources, after maven-dependency-plugin:copy-dependencies
# has copied every AAR dependency (direct + transitive, all scopes) to $AAR_FILES
# in repository layout (<group path>/<artifactId>/<version>/<file>.aar).
#
#  1. unpack each AAR to $AAR_DIR/<group path>/<artifactId>/<version>/
#  2. unzip its classes.jar (+ libs/*.jar) into $CLASSES_DIR (target/classes), or into
#     $TEST_CLASSES_DIR (target/test-classes) for test-only AARs (androidx/test/**, brought
#     by Robolectric) -> they are on Maven's compile / test class paths from then on
#  3. aapt: R.java for the app package and for every library package (--extra-packages),
#     and the resources APK ($RES_APK) that Robolectric loads (binary resources mode)
#
# Environment (set in the pom): APP_PACKAGE MANIFEST APP_RES AAR_FILES AAR_DIR
#   CLASSES_DIR TEST_CLASSES_DIR R_DIR RES_APK
# Optional: FRAMEWORK_RES (default Debian's framework-res.apk), APP_ASSETS (assets dir),
#   LIB_RES_FIRST (artifactIds whose res/ win over other libraries'; a library should
#   override the libraries it depends on; the app's res/ always wins),
#   EXTRA_R_PACKAGES (more packages, ':'-separated, to get an R class), VERBOSE=1
set -euo pipefail
: "${APP_PACKAGE:?}" "${MANIFEST:?}" "${APP_RES:?}" "${AAR_FILES:?}" "${AAR_DIR:?}"
: "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${R_DIR:?}" "${RES_APK:?}"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
LIB_RES_FIRST="${LIB_RES_FIRST:-design appcompat-v7}"
TEST_ONLY_PREFIX="androidx/test/"

for t in unzip aapt; do
  command -v "$t" >/dev/null || { echo "android-prepare: '$t' not found: apt-get install -y unzip aapt android-framework-res" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }
[ -d "$AAR_FILES" ] || { echo "android-prepare: $AAR_FILES missing (copy-dependencies did not run?)" >&2; exit 1; }

# ---- 1 + 2: unpack AARs, put their classes on the class paths ----------------------------
mkdir -p "$AAR_DIR" "$CLASSES_DIR" "$TEST_CLASSES_DIR"
while IFS= read -r aar; do
  rel="$(dirname "${aar#"$AAR_FILES"/}")"            # e.g. com/android/support/appcompat-v7/28.0.0
  out="$AAR_DIR/$rel"
  case "$rel/" in "$TEST_ONLY_PREFIX"*) dest="$TEST_CLASSES_DIR" ;; *) dest="$CLASSES_DIR" ;; esac
  # the marker lives in the classes dir, so that deleting target/classes alone re-extracts
  marker="$dest/.aar/$rel.unpacked"
  if [ -f "$marker" ] && [ ! "$aar" -nt "$marker" ]; then continue; fi
  rm -rf "$out"; mkdir -p "$out" "$(dirname "$marker")"
  unzip -qo "$aar" -d "$out"
  for jar in "$out/classes.jar" "$out"/libs/*.jar; do
    [ -f "$jar" ] || continue
    # (unzip only warns "excluded filename not matched" when a jar has no META-INF/)
    # (exit 11: the jar holds nothing but META-INF, as support-v4's umbrella classes.jar)
    { unzip -qo "$jar" -x 'META-INF/*' -d "$dest" 2>&1 || [ $? = 11 ]; } | { grep -v 'excluded filename not matched' >&2 || true; }
  done
  touch "$marker"
done < <(find "$AAR_FILES" -name '*.aar' | sort)

# ---- 3: aapt --------------------------------------------------------------------------------
mapfile -t LIBS < <(find "$AAR_DIR" -name AndroidManifest.xml -printf '%h\n' | sort \
                    | grep -v "^$AAR_DIR/$TEST_ONLY_PREFIX")

res_args=(-S "$APP_RES")
declare -A seen=()
add_res() {
  local d="$1/res"
  if [ -z "${seen[$d]:-}" ] && [ -d "$d" ] && [ -n "$(ls -A "$d")" ]; then res_args+=(-S "$d"); fi
  seen[$d]=1
}
for a in $LIB_RES_FIRST; do
  for d in "${LIBS[@]}"; do [ "$(basename "$(dirname "$d")")" = "$a" ] && add_res "$d"; done
done
for d in "${LIBS[@]}"; do add_res "$d"; done

# library bytecode reads its own R class (e.g. android.support.v7.appcompat.R$attr): generate R
# for every library package that some AAR class references (aapt --extra-packages); the other
# library packages (no res/ of their own) would only add large unused R.java files to compile
lib_pkgs=$(for d in "${LIBS[@]}"; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1; done \
           | grep -vx "$APP_PACKAGE" | sort -u)
used_pkgs=$(for d in "${LIBS[@]}"; do [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar"; done \
            | LC_ALL=C grep -a -o '[A-Za-z0-9_/$]*/R\$[a-z]*' | sed 's|/R\$.*||' | tr / . | sort -u)
pkgs=$( { comm -12 <(echo "$lib_pkgs") <(echo "$used_pkgs"); tr ': ' '\n\n' <<<"${EXTRA_R_PACKAGES:-}"; } \
        | grep -v '^$' | sort -u | paste -sd: -)

asset_args=()
[ -n "${APP_ASSETS:-}" ] && [ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")

tmp_r="$(mktemp -d)"; trap 'rm -rf "$tmp_r"' EXIT
mkdir -p "$(dirname "$RES_APK")"
cmd=(aapt package -f -m --auto-add-overlay
     -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}"
     --custom-package "$APP_PACKAGE" ${pkgs:+--extra-packages "$pkgs"}
     -J "$tmp_r" -F "$RES_APK")
[ -n "${VERBOSE:-}" ] && echo "android-prepare: ${cmd[*]}" >&2
if ! out="$("${cmd[@]}" 2>&1)"; then
  echo "android-prepare: aapt failed: ${cmd[*]}" >&2; echo "$out" >&2; exit 1
fi
[ -n "$out" ] && echo "$out" >&2

# replace R.java files only when they changed, so that an unchanged build does not
# make maven-compiler-plugin recompile everything
mkdir -p "$R_DIR"
(cd "$tmp_r" && find . -name R.java) | while IFS= read -r f; do
  if ! cmp -s "$tmp_r/$f" "$R_DIR/$f"; then mkdir -p "$(dirname "$R_DIR/$f")"; cp "$tmp_r/$f" "$R_DIR/$f"; fi
done
(cd "$R_DIR" && find . -name R.java) | while IFS= read -r f; do
  [ -f "$tmp_r/$f" ] || rm -f "$R_DIR/$f"
done
