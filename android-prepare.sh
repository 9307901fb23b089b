#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class path, links the app's and
# the AARs' resources with Debian's aapt into target/app.ap_, writes R and BuildConfig, and tells
# Robolectric where the manifest and resources are.
set -euo pipefail
target=${1:-target}
mkdir -p "$target" && target=$(cd "$target" && pwd)
debug=${2:-false}
asm_classpath=${3:-}
root=$(pwd)
aars="$target/aar"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  [ -e "$aar" ] || continue
  dir="${aar%.aar}"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    # aapt 1 reads <id name=".."/> only in its long form
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# SmartRefreshLayout's classes name the old support library: move them to AndroidX
java -cp "$asm_classpath" tools/Jetify.java "$target/classes/com/scwang"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} -I "$framework" -J "$gen" -F "$target/app.ap_"

mkdir -p "$gen/com/dravitro/app"
cat > "$gen/com/dravitro/app/BuildConfig.java" <<EOF
package com.dravitro.app;

public final class BuildConfig {
  public static final boolean DEBUG = $debug;
  public static final String APPLICATION_ID = "com.dravitro.app";
}
EOF

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.dravitro.app
EOF
