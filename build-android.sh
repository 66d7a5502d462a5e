#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the classes of each AAR that maven-dependency-plugin
# copied (Maven puts no AAR on a class path), then makes R with Debian's aapt from src/main/res
# and the AARs' resources, and tells Robolectric where the packaged resources are.
set -euo pipefail
cd "$(dirname "$0")"
T=target
unpack() { # $1: folder of AARs, $2: where their classes go
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then
      mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
    fi
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
  done
}
unpack $T/aars $T/classes
unpack $T/test-aars $T/test-classes

res=(-S src/main/res)
pkgs=()
for aar in $T/aars/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  if [ -d "$d/res" ]; then
    # aapt 1 can't read <id name="x"/>
    { grep -rl '<id name=' "$d/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p $T/generated-sources/r $T/android $T/test-classes/com/android/tools
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/android/resources.ap_
echo "android_resource_apk=$(pwd)/$T/android/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
