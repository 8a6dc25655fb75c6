#!/bin/sh
# Does for this Maven build what Android's Gradle plugin would: puts the AARs' classes in
# target/classes, links the app's and the AARs' resources and the assets with Debian's aapt into
# target/app.apk (the apk that Robolectric loads) and compiles the libraries' R classes.
# R.java stays the app's R: a public.xml gives what src/main/res defines R.java's ids.
set -e
T=target A=target/aar R=target/res
rm -rf $A $R $T/gen
mkdir -p $T/classes $A $R $T/gen/lib
cp -r src/main/res $R/app
for f in $T/dependency/*.aar; do
  d=$A/$(basename $f .aar)
  unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $T/classes; done
  [ ! -d $d/res ] || set -- "$@" -S $d/res
  grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2 >> $T/gen/packages
done
# What aapt1, linking against API 29, can't read in the libraries' resources.
rm -rf $A/*/res/*-v3?
find $A -path '*/res/*' -name '*.xml' | xargs sed -i -e 's/<id name=/<item type="id" name=/g' \
  -e 's/format="[^"]*" \(name="android:\)/\1/g' -e 's/"android:lStar"/"android_lStar" format="float"/' \
  -e 's/<dimen \(name="[^"]*"\)>\([0-9.]*%\)<\/dimen>/<item type="dimen" format="fraction" \1>\2<\/item>/' \
  -e 's/"@id\//"@+id\//g'
# Pins R.java's id on each resource that the app defines.
{ echo '<resources>'
  sed -n 's/.*R\.\(\w*\)\.\(\w*\) = \([0-9]*\);/\1 \2 \3/p' src/main/java/com/caltatia/radionuevitas/R.java |
  while read t n i; do
    [ $t = style ] && x=$(echo $n | tr _ .) || x=$n
    if [ -n "$(find $R/app -name "$n.*")" ] || grep -rqE "(name=\"|@\+id/)$x\"" $R/app; then
      [ $t != id ] || echo "<item type=\"id\" name=\"$n\"/>"
      echo "<public type=\"$t\" name=\"$x\" id=\"$i\"/>"
    fi
  done
  echo '</resources>'; } > $R/app/values/public.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S $R/app "$@" -A src/main/assets -F $T/app.apk -J $T/gen --custom-package lib
# One R for all the libraries' resources; each library's package gets an R whose classes extend it.
sed -i 's/ final class/ class/' $T/gen/lib/R.java
C=$(sed -n 's/.*public static class \(\w*\) {/\1/p' $T/gen/lib/R.java)
sort -u $T/gen/packages | while read p; do
  mkdir -p $T/gen/$p
  { echo "package $p; public final class R {"
    for c in $C; do echo "public static final class $c extends lib.R.$c {}"; done
    echo '}'; } > $T/gen/$p/R.java
done
javac -nowarn -d $T/classes $T/gen/lib/R.java $T/gen/*.*/R.java
