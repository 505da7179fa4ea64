#!/usr/bin/env bash
# Unpacks each AAR in target/aars: its classes (and the jars in its libs/) into target/classes,
# which the app module has on its class path; its res/ compiled by aapt2 into target/res/NAME.zip;
# its package and R.txt beside that, from which the app's build writes the library's R class.
set -euo pipefail
cd "$(dirname "$0")/target"
if [ -f exploded.stamp ] && [ -z "$(find aars -newer exploded.stamp)" ]; then exit 0; fi
rm -rf aar res; mkdir -p classes aar res
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d "aar/$n"
  for j in "aar/$n/classes.jar" "aar/$n"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d classes; fi
  done
  if [ -d "aar/$n/res" ] && [ -n "$(ls -A "aar/$n/res")" ]; then
    aapt2 compile --dir "aar/$n/res" -o "res/$n.zip"
  fi
  if [ -s "aar/$n/R.txt" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "aar/$n/AndroidManifest.xml" | head -1 > "res/$n.pkg"
    cp "aar/$n/R.txt" "res/$n.R.txt"
  fi
done
rm -rf classes/module-info.class classes/META-INF/versions classes/META-INF/MANIFEST.MF
touch exploded.stamp
