#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, links the resources with aapt
# into R classes and a resource package, and copies the sources that are in the build
# (all of src/main/java less build/out-of-build.txt) to target/build-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# 1. AARs: classes into target/classes (listed in target/aar-files.txt), res into target/aar/<name>/res
#    (aapt v1 fixes applied).
[ -f $T/aar-files.txt ] || rm -f $T/aar/*/.unpacked
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.unpacked" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -d $T/classes
    unzip -Z1 "$jar" >> $T/aar-files.txt
    case $name in refresh-*) python3 build/jetify.py "$jar" $T/classes ;; esac  # built on android.support
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  fi
  touch "$dir/.unpacked"
done

# 2. Sources in the build. Classes compiled from them last time go, so that none stands in for a source
#    that has left the build.
python3 - <<'EOF'
import os, shutil
aar = set(line.strip() for line in open('target/aar-files.txt'))
for d, _, files in os.walk('target/classes'):
    for f in files:
        if f.endswith('.class') and os.path.relpath(os.path.join(d, f), 'target/classes') not in aar:
            os.remove(os.path.join(d, f))
out = []
for line in open('build/out-of-build.txt', encoding='utf-8'):
    p = line.split('#', 1)[0].strip()
    if p:
        out.append(p)
src, dst = 'src/main/java', 'target/build-src'
keep = set()
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if not any(rel == p or rel.startswith(p.rstrip('/') + '/') for p in out):
            keep.add(rel)
for d, _, files in os.walk(dst):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), dst)
        if rel not in keep:
            os.remove(os.path.join(d, f))
for rel in keep:
    s, t = os.path.join(src, rel), os.path.join(dst, rel)
    if not os.path.exists(t) or os.path.getmtime(t) != os.path.getmtime(s):
        os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy2(s, t)
EOF

# 3. Resources: one aapt call writes R for the app, the code's R packages and the AARs' packages.
res_args=(-S src/main/res)
pkgs=$(cat build/r-packages.txt | tr '\n' ' ')
for dir in $T/aar/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkgs+=" $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done
extra=$(echo $pkgs | tr ' ' '\n' | grep -v '^com.cyvanex.tellefen$' | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -A src/main/assets "${res_args[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/app-res.apk

# 4. Robolectric finds the app's resources and manifest through this file.
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/app-res.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.cyvanex.tellefen
EOF
