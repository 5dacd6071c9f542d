#!/usr/bin/env bash
# Build step run by Maven (generate-sources), from the project root:
#  0. unzips each AAR copied to target/aar-files into target/aar/<artifactId>;
#  1. mirrors src/main/java into target/sources, less the first-commit files listed in left-out.txt;
#  2. copies each unpacked AAR's res/ with the rewrites that Debian's aapt needs, then runs Debian's aapt to make R
#     for com.application.zomato and every AAR package that has resources, and the resource APK
#     that Robolectric reads (test_config.properties on the test class path).
set -euo pipefail
target=$1 framework=$2
root=$(pwd)

rm -rf "$target/aar"
mkdir -p "$target/aar"
for aar in "$target"/aar-files/*.aar; do
    unzip -q -o "$aar" classes.jar 'res/*' AndroidManifest.xml R.txt -d "$target/aar/$(basename "$aar" .aar)" 2>/dev/null || true
done

rm -rf "$target/sources"
cp -r src/main/java "$target/sources"
{ grep -v '^\s*\(#\|$\)' left-out.txt || true; } | while read -r f; do rm -f "$target/sources/$f"; done

res_args=(-S src/main/res)
packages=()
rm -rf "$target/aar-res"
mkdir -p "$target/aar-res"
for dir in "$target"/aar/*/; do
    name=$(basename "$dir")
    [ -s "$dir/R.txt" ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    [ -d "$dir/res" ] || continue
    cp -r "$dir/res" "$target/aar-res/$name"
    # aapt takes no forward @id/ reference in a layout, no format on an android: attr, and no <id>.
    find "$target/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    find "$target/aar-res/$name" -path '*/values*/*.xml' -exec sed -i \
        -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' \
        -e 's/<attr name="android:\([^"]*\)" format="[^"]*"/<attr name="android:\1"/g' \
        -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res_args+=(-S "$target/aar-res/$name")
done

mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.application.zomato
PROPS
