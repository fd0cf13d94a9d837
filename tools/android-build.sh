#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml): unpacks the AAR dependencies (classes onto the
# class path, resources for aapt), runs Debian's aapt to make the R classes and the resource APK that
# Robolectric reads, and compiles the JNI stand-in of the native library.
set -euo pipefail
base=$1; target=$2; javahome=$3
work=$target/aar-unpacked
rm -rf "$work"; mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/native"

resdirs=(); packages=(com.sdk.ads)
unpack() { # $1 = aars folder, $2 = classes folder
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); dir=$work/$name
    [ -d "$dir" ] && continue # test-scope copies repeat the runtime AARs
    mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt1 does not read aapt2-only forms: bare <id name=".."/>, format= on android: attrs in styleables
      # and format="enum"/"flags" beside the enum/flag items
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<attr format="(enum|flags)" #<attr #g' -e 's#(<attr name="[^"]*") format="(enum|flags)"#\1#g' {} +
      resdirs+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
}
unpack "$target/aars/main" "$target/classes"
unpack "$target/aars/test" "$target/test-classes"

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# JNI stand-in of the app's native library (stubs/native): plain values, see the file's header
for c in "$base"/stubs/native/*.c; do
  [ -f "$c" ] || continue
  gcc -shared -fPIC -I"$javahome/include" -I"$javahome/include/linux" -o "$target/native/lib$(basename "$c" .c).so" "$c"
done
