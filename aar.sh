# Unpacks the AARs and runs aapt.
set -e
T=$PWD/target; S=; P=
for a in fragment:fragment:1.3.6 activity:activity:1.2.4 appcompat:appcompat{,-resources}:1.3.1 core:core:1.5.0 \
  recyclerview:recyclerview:1.2.1 lifecycle:lifecycle-{runtime,viewmodel,livedata-core}:2.3.1 savedstate:savedstate:1.1.0 \
  arch.core:core-runtime:2.1.0 customview:customview:1.0.0 drawerlayout:drawerlayout:1.0.0 loader:loader:1.0.0 vectordrawable:vectordrawable:1.1.0 \
  constraintlayout:constraintlayout:2.1.0 test:monitor:1.8.0 com.qmuiteam:qmui:2.0.1 \
  io.github.cymchad:BaseRecyclerViewAdapterHelper:3.0.14 com.jakewharton:butterknife{,-runtime}:10.2.3; do
  [[ $a == com.* || $a == io.* ]] || a=androidx.$a
  IFS=: read g n v <<< "$a"; [ -f $T/aar/$n-$v.aar ] || mvn -q -B dependency:copy -Dartifact=$a:aar -DoutputDirectory=$T/aar
done
mkdir -p $T/classes $T/test-classes/com/android/tools $T/gen
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f -d $d
  [[ $d == *monitor* ]] && o=$T/test-classes || o=$T/classes
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $o
  [ -d $d/res ] || continue
  find $d/res -name '*.xml' -path '*/values*' | xargs -r sed -i -E 's#<id name="([^"]+)"[^>]*/>#<item type="id" name="\1"/>#g;/<attr[^>]*name="android:/s/ format="[^"]*"//'
  S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res $S -J $T/gen -F $T/resources.ap_ --extra-packages ${P#:}
printf "android_resource_apk=$T/resources.ap_\nandroid_merged_manifest=$PWD/src/main/AndroidManifest.xml\nandroid_custom_package=com.transit.circle.app\n" > $T/test-classes/com/android/tools/test_config.properties
