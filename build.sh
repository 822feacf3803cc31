#!/bin/sh -e
mvn -q test-compile
m=~/.m2/repository
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
(cd target/test-classes && unzip -qo ../monitor.jar)
# aapt2 gives each resource the id that R.java already holds
awk '/class [a-z]+ /{t=$5} / int /{sub(/;/,"");printf "com.pritavo.books12312:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/pritavo/books12312/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -o target/res.ap_
mvn test
