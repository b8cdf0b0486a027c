#!/usr/bin/env bash
# Run by Maven (generate-sources). Unpacks the AARs Maven copied to target/aars, puts their classes
# where kotlinc, javac and the tests see them, then links the app's resources with the libraries'
# through aapt: R.java for the app and each library package, and the resource APK Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar" "$t/aar-ids/values"
res=()
pkgs=()
ids=$(mktemp)
for scope in main test; do
    for aar in "$t/aars/$scope"/*.aar; do
        name=$(basename "$aar" .aar)
        [ "$scope" = test ] && [ -f "$t/aars/main/$name.aar" ] && continue
        dir=$t/aar/$name
        if [ ! -d "$dir" ]; then
            unzip -q "$aar" -d "$dir"
            out=$t/classes
            [ "$scope" = test ] && out=$t/test-classes
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
            done
            # aapt v1 knows neither <id name=..> tags nor a format on android: attributes, nor
            # the API 31 splash attributes.
            rm -rf "$dir/res/values-v31"
            find "$dir/res" -name '*.xml' -path '*values*' -exec perl -0pi -e \
                's{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
                 s{<attr\b[^>]*name="android:[^"]*"[^>]*>}{(my $x = $&) =~ s/\s+format="[^"]*"//; $x}ge' {} + 2>/dev/null || true
        fi
        if [ "$scope" = main ] && [ -s "$dir/R.txt" ]; then
            [ -d "$dir/res" ] && res+=(-S "$dir/res")
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
            awk '$2 == "id" { print $3 }' "$dir/R.txt" >> "$ids"
        fi
    done
done
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    sort -u "$ids" | sed 's/.*/    <item type="id" name="&"\/>/'
    echo '</resources>'
} > "$t/aar-ids/values/ids.xml"
rm -f "$ids"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res[@]}" -S "$t/aar-ids" \
    --extra-packages "$extra" \
    -J "$t/generated-sources/r" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.melrovan.mepcobills
EOF
