#!/usr/bin/env bash
# Android resource step for a Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every AAR listed by maven-dependency-plugin:build-classpath (runtime list, then test list)
#     and copies classes.jar + libs/*.jar contents onto the class path
#     (target/classes for runtime AARs, target/test-classes for test-only AARs);
#  2. aapt2 compile: each res dir (every AAR, the app) to a zip of .flat files (AAR ones cached);
#  3. turns the R.java files checked into src/main/java (fixed ids) into an aapt2 --stable-ids file;
#  4. aapt2 link: all res as overlays (AARs in reverse dependency order, the app last = highest
#     priority) into the app's R.java and the binary resource apk (AndroidManifest + resources.arsc
#     + res/ + assets/) that Robolectric loads;
#  5. checks that the fixed ids came out as written, then writes an R.java for every library package
#     (the symbols of its R.txt, with the app's ids), except the packages whose R.java is checked in.
# needs: bash, unzip, awk (mawk is fine), aapt2 + framework-res.apk (apt-get install aapt android-framework-res)
# usage: android-res.sh BASEDIR TARGETDIR APP_PACKAGE
set -euo pipefail

BASEDIR=$1
TARGET=$2
APP_PKG=$3
AAPT2=${AAPT2:-aapt2}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MAIN=$BASEDIR/src/main
AARS=$TARGET/aars
FLAT=$TARGET/res-flat
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_

command -v "$AAPT2" >/dev/null || { echo "android-res: $AAPT2 not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

split() { [ -f "$1" ] && tr ':' '\n' < "$1" | grep '\.aar$' || true; }
mapfile -t RUNTIME_AARS < <(split "$TARGET/aar-runtime.txt")
mapfile -t ALL_AARS < <(split "$TARGET/aar-test.txt")
# the AAR set changed (version bump, new dependency): drop what the old set left on the class path
if [ -f "$AARS/.list" ] && ! cmp -s "$AARS/.list" "$TARGET/aar-test.txt"; then
  echo "android-res: AAR set changed, wiping unpacked AARs and compiled classes"
  rm -rf "$AARS" "$FLAT" "$TARGET/classes" "$TARGET/test-classes"
fi
mkdir -p "$AARS" "$FLAT" "$TARGET/classes" "$TARGET/test-classes"
cp "$TARGET/aar-test.txt" "$AARS/.list"

# ---- 1. unpack AARs (skipped when already done for this file) -------------------------------
unpack() { # aar classes-destination
  local aar=$1 dest=$2 dir stamp
  dir=$AARS/$(basename "$aar" .aar)
  stamp=$dest/.aar-$(basename "$aar")
  if [ ! -f "$stamp" ] || [ "$aar" -nt "$stamp" ] || [ ! -d "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$dest" -x "META-INF/MANIFEST.MF" 2>/dev/null || true
    done
    touch "$stamp"
  fi
}
declare -A IS_RUNTIME=()
for aar in "${RUNTIME_AARS[@]}"; do IS_RUNTIME[$aar]=1; unpack "$aar" "$TARGET/classes"; done
for aar in "${ALL_AARS[@]}"; do [ -n "${IS_RUNTIME[$aar]:-}" ] || unpack "$aar" "$TARGET/test-classes"; done

# ---- 2. compile every res dir to a zip of .flat files (AAR ones cached) --------------------
RES_DIRS=() OVERLAYS=() ASSET_ARGS=() PKGS=()
for aar in "${RUNTIME_AARS[@]}"; do
  name=$(basename "$aar" .aar); dir=$AARS/$name
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_DIRS+=("$dir/res")
    if [ ! -f "$FLAT/$name.zip" ] || [ "$aar" -nt "$FLAT/$name.zip" ]; then
      "$AAPT2" compile --dir "$dir/res" -o "$FLAT/$name.zip" > "$FLAT/$name.log" 2>&1 \
        || { cat "$FLAT/$name.log" >&2; exit 1; }
    fi
    OVERLAYS=(-R "$FLAT/$name.zip" "${OVERLAYS[@]}")     # reverse order: first dependency wins
  fi
  if [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ]; then ASSET_ARGS+=(-A "$dir/assets"); fi
  # a library needs an R class only if it has symbols (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && PKGS+=("$pkg=$dir/R.txt")
  fi
done
rm -f "$FLAT/app.zip"
"$AAPT2" compile --dir "$MAIN/res" -o "$FLAT/app.zip" > "$FLAT/app.log" 2>&1 || { cat "$FLAT/app.log" >&2; exit 1; }
OVERLAYS+=(-R "$FLAT/app.zip")

# ---- 3. fixed ids: every R.java checked into src/main/java --------------------------------
FIXED_LIST=$TARGET/fixed-ids.txt      # lines: package type field 0xid
: > "$FIXED_LIST"
declare -A FIXED_PKG=()
while IFS= read -r rjava; do
  pkg=$(sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$rjava" | head -1)
  FIXED_PKG[$pkg]=1
  awk -v pkg="$pkg" '
    /class [a-z]+ *\{/ { match($0, /class [a-z]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
    type != "styleable" && /static final int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
      line = $0; sub(/.*static final int /, "", line); sub(/;.*/, "", line); gsub(/ /, "", line)
      split(line, kv, "="); v = kv[2]
      if (v ~ /^0x/) printf "%s %s %s %s\n", pkg, type, kv[1], tolower(v)
      else printf "%s %s %s 0x%08x\n", pkg, type, kv[1], v
    }' "$rjava" >> "$FIXED_LIST"
done < <(find "$MAIN/java" -name R.java)
# R field names have '_' where resource names may have '.' (styles): map them back
DOTTED=$TARGET/dotted-names.txt
grep -rhoE 'name="[^"]*[.][^"]*"' --include='*.xml' "$MAIN/res" "${RES_DIRS[@]}" | cut -d'"' -f2 | sort -u > "$DOTTED" || true
STABLE_IDS=$TARGET/stable-ids.txt
sort -u -k2,3 "$FIXED_LIST" | while read -r pkg type field id; do
  name=$(awk -v f="$field" '{ n = $0; gsub(/[.]/, "_", n); if (n == f) { print $0; exit } }' "$DOTTED")
  echo "$APP_PKG:$type/${name:-$field} = $id"
done > "$STABLE_IDS"

# ---- 4. link --------------------------------------------------------------------------------
rm -rf "$GEN"; mkdir -p "$GEN"
APP_ASSETS=()
[ -d "$MAIN/assets" ] && APP_ASSETS=(-A "$MAIN/assets")
CMD=("$AAPT2" link -o "$APK"
     -I "$FRAMEWORK_RES"
     --manifest "$MAIN/AndroidManifest.xml"
     --auto-add-overlay
     "${OVERLAYS[@]}"
     "${APP_ASSETS[@]}" "${ASSET_ARGS[@]}"
     --stable-ids "$STABLE_IDS"
     --java "$GEN"
     --output-text-symbols "$TARGET/R.txt")
printf '%q ' "${CMD[@]}" > "$TARGET/aapt2-link-command.txt"; echo >> "$TARGET/aapt2-link-command.txt"
"${CMD[@]}" > "$TARGET/aapt2-link.log" 2>&1 || { cat "$TARGET/aapt2-link.log" >&2; exit 1; }

# ---- 5a. the fixed ids must have come out as written ----------------------------------------
APP_R=$GEN/${APP_PKG//.//}/R.java
bad=0
while read -r pkg type field id; do
  got=$(awk -v t="$type" -v f="$field" '
    /public static final class [a-z]+ *\{/ { cur = $5 }
    cur == t && index($0, " " f "=") { sub(/.*=/, ""); sub(/;.*/, ""); print; exit }' "$APP_R")
  if [ "$got" != "$id" ]; then echo "android-res: $pkg.R.$type.$field is $id in source but aapt2 gave ${got:-nothing}" >&2; bad=1; fi
done < "$FIXED_LIST"
[ $bad = 0 ] || exit 1

# ---- 5b. library R classes: the library's own symbols (its R.txt) with the app's final ids -------
# (what AGP does; aapt2 --extra-packages would copy the whole app R into every package: ~35k lines each)
nlib=0
for entry in "${PKGS[@]}"; do
  pkg=${entry%%=*} rtxt=${entry#*=}
  [ "$pkg" = "$APP_PKG" ] || [ -n "${FIXED_PKG[$pkg]:-}" ] && continue
  out=$GEN/${pkg//.//}/R.java
  [ -f "$out" ] && continue                       # two AARs with one package: first wins
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { want[$1 " " $2 " " $3] = 1; next }           # library R.txt: "int attr name 0x0"
    ($1 " " $2 " " $3) in want {
      type = $2; name = $3; val = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val)
      if (!(type in seen)) { seen[type] = 1; order[++n] = type }
      body[type] = body[type] "    public static final " $1 " " name " = " val ";\n"
    }
    END {
      printf "/* generated by android-res.sh from the library R.txt and the app R.txt */\npackage %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' "$rtxt" "$TARGET/R.txt" > "$out"
  nlib=$((nlib + 1))
done
# ---- 6. BuildConfig (what the Android build generates; ProfileFragment shows BUILD_TIME) --------
cat > "$GEN/${APP_PKG//.//}/BuildConfig.java" <<EOF
/* generated by android-res.sh */
package $APP_PKG;

public final class BuildConfig {
  public static final java.util.Date BUILD_TIME = new java.util.Date($(date +%s)000L);
}
EOF
echo "android-res: $(wc -l < "$FIXED_LIST") fixed ids kept; R for $APP_PKG + $nlib library packages; $APK"
