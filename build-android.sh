#!/usr/bin/env bash
# Android resource step of the Maven build (pom.xml runs it in generate-sources; see README):
# unpacks the aars, puts their classes on the classpath, makes their res readable by Debian's
# aapt v1, and compiles the app's res with theirs into target/resources.ap_ and library R classes.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
target=$1
fw=/usr/share/android-framework-res/framework-res.apk
un=$target/unpacked
gen=$target/generated-sources/aapt
rm -rf "$un" "$gen" "$target/resources.ap_"
mkdir -p "$un" "$gen" "$target/classes" "$target/test-classes" "$target/tmp"

unpack() { # aar folder, classes folder
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    if [ "$1" = "$target/aar-test" ] && [ -e "$target/aar/$(basename "$aar")" ]; then continue; fi
    dir=$un/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
  done
}
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

# aapt2-only syntax in library res, rewritten with the same meaning.
find "$un" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
  -e '/<declare-styleable/,/<\/declare-styleable>/ s|<attr format="[^"]*" name="android:|<attr name="android:|g' \
  -e '/<declare-styleable/,/<\/declare-styleable>/ s|(<attr name="android:[A-Za-z_]+") format="[^"]*"|\1|g'

# Every id the libraries' R.txt name (aapt v1 can't resolve material's forward @id references).
ids=$target/lib-ids/res/values
mkdir -p "$ids"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat "$un"/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print "  <item type=\"id\" name=\""$3"\"/>"}' | sort -u
  echo '</resources>'; } > "$ids/lib_ids.xml"

# Framework symbols newer than API 29, compiled into a stub apk given as a second -I.
stub=$target/android-stub.apk
aapt package -f -x -M "$base/src/main/android-stub/AndroidManifest.xml" -S "$base/src/main/android-stub/res" \
  -I "$fw" -F "$stub" 2>&1 | grep -v 'entry count inconsistent\|beyond type entryCount' || true
[ -s "$stub" ]

res=() pkgs=()
for dir in "$un"/*/; do
  [ -d "$dir/res" ] && [ -s "$dir/R.txt" ] || continue
  res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$extra" \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" -S "$target/lib-ids/res" \
  -A "$base/src/main/assets" -I "$fw" -I "$stub" -F "$target/resources.ap_" -J "$gen" 2>&1 \
  | grep -v 'entry count inconsistent\|beyond type entryCount' || true
[ -s "$target/resources.ap_" ]
# The app keeps its given R.java.
rm -f "$gen/com/lanvinor/rootva/R.java"
