#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied (their
# classes into target/classes, test-only ones into target/test-classes), has Debian's aapt make R
# and the resources apk, packs the app's and the tests' assets into it, and writes the
# test_config.properties that Robolectric reads.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"

res=(-S "$root/src/main/res")
assets=()
packages=()
for aar in "$target"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    out=$target/aar/$name
    unzip -qo "$aar" -d "$out"
    classes=$target/test-classes
    if [ -e "$target/aars/main/$name.aar" ]; then
        classes=$target/classes
        [ -d "$out/res" ] && res+=(-S "$out/res")
        [ -d "$out/assets" ] && assets+=(-A "$out/assets")
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)
        [ -d "$out/res" ] && packages+=("$package")
    fi
    for jar in "$out/classes.jar" "$out"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.apk" \
    "${res[@]}" "${assets[@]}" --extra-packages "$extra"
# aapt refuses asset names that are not ASCII, so the JDK's jar packs the assets, each under its own name;
# the tests' assets are laid over the app's, so a test's copy of a file stands in place of the app's.
rm -rf "$target/assets"
mkdir -p "$target/assets/assets"
for dir in "$root/src/main/assets" "$root/src/test/assets"; do
    [ -d "$dir" ] && cp -r "$dir/." "$target/assets/assets/"
done
jar -u -M -f "$target/resources.apk" -C "$target/assets" assets

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=general.science.general.science
PROPS
