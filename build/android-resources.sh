#!/bin/bash
# Runs in Maven's generate-sources phase (pom.xml): puts the unpacked AARs' classes on the class
# path, makes R for the app and every library with resources in one aapt call, and writes the
# resource package and test_config.properties that Robolectric's default resource mode reads.
set -euo pipefail
out="$(mkdir -p "$1" && cd "$1" && pwd)"
root="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$out/classes" "$out/generated-sources/r" "$out/generated-test-resources/com/android/tools"
res_args=(-S "$root/src/main/res")
packages=()
while read -r file; do
    dir="$out/aars/unpacked/$(basename "$file" .aar)"
    aar="$dir/AndroidManifest.xml"
    if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
    fi
    if [ -f "$dir/classes.jar" ]; then
        (cd "$out/classes" && unzip -qo "$dir/classes.jar")
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar" | head -1)")
    fi
done < <(find "$out/aars" -maxdepth 1 -name "*.aar" | sort)

extra="$(IFS=:; echo "${packages[*]}")"
aapt package -f -m --auto-add-overlay -M "$root/AndroidManifest.xml" "${res_args[@]}" \
    -I "$framework" -J "$out/generated-sources/r" --extra-packages "$extra" \
    -F "$out/resources.ap_"

cat > "$out/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/AndroidManifest.xml
android_custom_package=com.dalranor.xwin
PROPS
