#!/bin/sh
# Run by the pom: puts the classes of the AARs in target/aars on the class path and makes R with aapt.
set -e
cd target
res="-S ../src/main/res" pkgs=""
for a in aars/*.aar; do
  d=aar/$(basename "$a" .aar)
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'
  # aapt v1 rejects the short <id name=.../> tag.
  [ ! -d "$d/res" ] || { find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +; res="$res -S $d/res"; }
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done
mkdir -p r
aapt package -f --auto-add-overlay -m -M ../src/main/AndroidManifest.xml -J r -F app.ap_ \
  -I /usr/share/android-framework-res/framework-res.apk $res --extra-packages "${pkgs#:}"
javac -nowarn -d classes $(find r -name '*.java')
