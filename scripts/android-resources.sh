#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the classes of each aar that the dependency plugin
# copied to target/aars into target/classes, then has aapt build R (com.batterysaver.R, com.app.R
# and each aar's R) and the resource apk that Robolectric loads (test_config.properties names it).
set -euo pipefail
framework_res="$1"
cd "$(dirname "$0")/.."
target=target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"

res_dirs=(-S src/main/res)
packages=com.app
for aar in "$target"/aars/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done

aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml "${res_dirs[@]}" -I "$framework_res" \
    --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.apk"
