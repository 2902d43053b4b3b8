#!/usr/bin/env bash
# Run by Maven at generate-sources (see pom.xml):
#  1. copies src/main/java to target/src-main, less the files on not-yet-compiling.txt;
#  2. unpacks each AAR that Maven copied to target/aar: its jars into target/classes, its
#     resources (mended for aapt v1) into target/aar-x;
#  3. runs Debian's aapt: R for the app and each AAR package, and target/app.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
T=target
GEN=$T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/src-main
cp -r src/main/java $T/src-main
(cd $T/src-main && sed -e '/^#/d' -e '/^ *$/d' ../../not-yet-compiling.txt | xargs -r rm -f)

if ! command -v aapt >/dev/null || [ ! -f $FRAMEWORK ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi

mkdir -p $T/classes $T/aar-x
# target/classes holds the AARs' classes (listed in aar-files.txt) and the project's; the project's
# are removed here, so a class left out of this build can't be found from an earlier one
if [ ! -f $T/aar-files.txt ]; then
  rm -rf $T/classes; mkdir -p $T/classes
else
  python3 -c "
import os
keep = set(open('$T/aar-files.txt').read().split('\\n'))
for r, ds, fs in os.walk('$T/classes'):
    for f in fs:
        p = os.path.join(r, f)
        if p not in keep:
            os.remove(p)
"
fi
changed=0
unzipped=0
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"( *)/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<attr name="android:lStar"( format="[^"]*")?/>#<attr name="android_lStar" format="float"/>#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
    changed=1
  fi
  if [ ! -f "$T/classes/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
    done
    touch "$T/classes/.aar-$name"
    unzipped=1
  fi
done
if [ $unzipped = 1 ] || [ ! -f $T/aar-files.txt ]; then
  find $T/classes -type f > $T/aar-files.txt
fi

# arouter-compiler knows the old support Fragment only: rename it to androidx's in its classes, as the
# Android build's jetifier does (kapt takes the result, see pom.xml)
APT=$T/apt
if [ ! -f $APT/arouter-compiler-androidx.jar ] || [ $APT/arouter-compiler-1.5.2.jar -nt $APT/arouter-compiler-androidx.jar ]; then
  rm -rf $APT/x; mkdir -p $APT/x
  unzip -q -o $APT/arouter-compiler-1.5.2.jar -d $APT/x
  find $APT/x -name '*.class' -exec perl -0777 -pi -e \
    's#\x01\x00\x1fandroid\.support\.v4\.app\.Fragment#\x01\x00\x1eandroidx.fragment.app.Fragment#g' {} +
  rm -f $APT/arouter-compiler-androidx.jar
  (cd $APT/x && jar --create --no-manifest --file ../arouter-compiler-androidx.jar .)
fi

# resources and R: the app's first, then each AAR's (the old support library's are left out:
# only ARouter's calls into its classes need it, and its resources repeat androidx's)
if [ $changed = 1 ] || [ ! -f $T/app.ap_ ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml -newer $T/app.ap_ | head -1)" ]; then
  args=(-S src/main/res)
  [ -d src/main/assets ] && args+=(-A src/main/assets)
  pkgs=()
  for dir in $T/aar-x/*; do
    case $(basename "$dir") in com.android.support.*|android.arch.*) continue ;; esac
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ -d "$dir/res" ] && pkgs+=("$pkg")
  done
  rm -rf $GEN; mkdir -p $GEN
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
    -I $FRAMEWORK "${args[@]}" -J $GEN -F $T/app.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
  find $GEN -name R.java -print0 | xargs -0 perl -0pi -e 's#/\*.*?\*/##gs'
fi
