#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
awk '/class/{t=$5}/int/{printf "com.garmedor.education11757:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/garmedor/education11757/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -p target/dependency/monitor-*.aar classes.jar > target/monitor.jar
unzip -qo target/monitor.jar -d target/test-classes
mvn test
