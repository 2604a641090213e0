#!/bin/bash
# Android build steps that Maven has no plugin for. Run by exec-maven-plugin (generate-sources) from ${basedir}.
# In:  target/aars.txt (':'-separated .aar paths, written by dependency:build-classpath),
#      src/main/AndroidManifest.xml, src/main/res.
# Out: AAR classes in target/classes; R.java in target/generated-sources/r; AAR assets packed into
#      target/resources.ap_; target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=target; APP=app.zalmevex.student; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res $T/assets $T/generated-sources/r; mkdir -p $T/aar $T/classes $T/assets $T/generated-sources/r
S=(); P=(com.github.dhaval2404.imagepicker)   # the image picker stand-in's R (stubs/) is read by 9 bindings
for f in $(tr ':' ' ' < $T/aars.txt); do
  d=$T/aar/$(basename "$(dirname "$(dirname "$f")")")-$(basename "$f" .aar); unzip -qo "$f" -d "$d"
  # classes.jar (+ libs/*.jar) go where kotlinc, javac and surefire already look
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi; done
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d"/assets/. $T/assets/; fi
  if [ -s "$d/R.txt" ]; then P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done
cp -r src/main/res $T/res
NAV=""
if [ -d $T/res/navigation ]; then  # aapt v1 knows no res/navigation: link graphs as xml, alias R.navigation below
  NAV=$(ls $T/res/navigation | sed 's/\.xml$//'); mkdir -p $T/res/xml; mv $T/res/navigation/* $T/res/xml/; rmdir $T/res/navigation
  grep -rl '@navigation/' $T/res | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# aapt v1 reads an older dialect than the aapt2 the AARs were built with:
#  <id name="x"/> -> <item type="id" name="x"/>; no format= on android: attrs; forward @id/ refs need @+id/
find $T/res $T/aar -name '*.xml' -path '*/res/values*' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
find $T/res $T/aar -name '*.xml' -path '*/res/*' -not -path '*/res/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $T/res "${S[@]}" -A $T/assets \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_
R=$T/generated-sources/r/${APP//.//}/R.java
sed -i 's/public static final class /public static class /' $R   # the library R classes below extend these
if [ -n "$NAV" ]; then
  F=$(sed -n '/public static class xml {/,/^    }/p' $R | grep -E "int ($(echo $NAV | tr ' ' '|'))=" | tr -d '\n')
  sed -i "\$s#}\$#    public static final class navigation {$F }\n}#" $R
fi
# Library code reads its own R (androidx.appcompat.R$attr...) at run time; empty subclasses resolve to the app's ids
TYPES=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' $R)
for p in $(printf '%s\n' "${P[@]}" | sort -u); do
  if [ "$p" = "$APP" ]; then continue; fi
  mkdir -p $T/generated-sources/r/${p//.//}
  { echo "package $p; public final class R {"; for t in $TYPES; do echo "  public static final class $t extends $APP.R.$t {}"; done; echo "}"; } \
    > $T/generated-sources/r/${p//.//}/R.java
done
C=$T/test-classes/com/android/tools; mkdir -p $C
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" $APP > $C/test_config.properties
