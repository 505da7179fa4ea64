#!/usr/bin/env bash
# Links src/main/res with the libraries' compiled resources (android-libs/explode.sh) by aapt2:
# the R class of the app and of each library package, the resource apk, and the
# test_config.properties through which Robolectric finds the manifest and that apk.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd); top=$(dirname "$app"); libs=$top/android-libs/target/res; out=$app/target
gen=$out/generated-sources/r; tools=$out/generated-test-resources/com/android/tools
rm -rf "$gen"; mkdir -p "$out/res" "$gen" "$tools" "$out/assets"
aapt2 compile --dir "$top/src/main/res" -o "$out/res/app.zip"
args=(); for z in "$libs"/*.zip; do args+=(-R "$z"); done
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest "$top/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${args[@]}" -R "$out/res/app.zip" --java "$gen" --output-text-symbols "$out/R.txt" \
  -o "$out/resources.ap_"
# A library's R holds the names of its own R.txt with the ids the link gave them.
for pkg in $(cat "$libs"/*.pkg | sort -u); do
  [ "$pkg" = tfe.mobilesoft.alphabet.russian ] && continue
  txts=(); for p in "$libs"/*.pkg; do [ "$(cat "$p")" = "$pkg" ] && txts+=("${p%.pkg}.R.txt"); done
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" '
    FNR == NR { linked[$2 " " $3] = $0; next }
    { k = $2 " " $3; if (!(k in linked) || (k in seen)) next; seen[k] = 1
      n = split(linked[k], f, " "); v = f[4]; for (i = 5; i <= n; i++) v = v " " f[i]
      body[$2] = body[$2] "    public static final " f[1] " " f[3] " = " v ";\n" }
    END { print "package " pkg ";\npublic final class R {"
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}" }' "$out/R.txt" "${txts[@]}" > "$gen/${pkg//.//}/R.java"
done
cat > "$tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$out/assets
android_resource_apk=$out/resources.ap_
android_custom_package=tfe.mobilesoft.alphabet.russian
PROPS
