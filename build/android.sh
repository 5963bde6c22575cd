#!/usr/bin/env bash
# Packs the app's resources with the AARs' ones through Debian's aapt, puts the AARs' classes on the
# class paths and writes Robolectric's test_config.properties. Run by Maven at generate-sources.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/wifi/qr/code/connect/wifi/qrcode/generate/R.java
GEN_R=$T/generated-sources/r/wifi/qr/code/connect/wifi/qrcode/generate/R.java
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-classes/com/android/tools

main=$(tr ':' '\n' < $T/aars-main.txt)
res_args=() packages=()
for aar in $(tr ':' '\n' < $T/aars-test.txt); do
  dir=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  out=$T/test-classes
  grep -qxF "$aar" <<< "$main" && out=$T/classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
  done
  [ "$out" = $T/classes ] || continue
  if [ -d "$dir/res" ]; then
    # Rewrites that aapt v1 needs and that change no meaning.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g; s#</id>#</item>#g' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%\)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r -F $T/resources.ap_

# R.java in src/main/java is the app's own R: every resource it names that the build defines must
# keep R.java's id.
fields() { awk '/class [a-z]+ /{for(i=1;i<=NF;i++) if($i=="class") c=$(i+1)}
  match($0, /int [A-Za-z0-9_]+ ?= ?0x[0-9a-f]+/) {f=substr($0,RSTART+4,RLENGTH-4); gsub(/ /,"",f); print c"."f}' "$1" | sort; }
bad=$(comm -13 <(fields $GEN_R) <(fields $APP_R) | cut -d= -f1 | grep -xF -f - <(fields $GEN_R | cut -d= -f1) || true)
if [ -n "$bad" ]; then echo "Resources whose id differs from R.java: $bad" >&2; exit 1; fi
rm $GEN_R

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=wifi.qr.code.connect.wifi.qrcode.generate
PROPS
