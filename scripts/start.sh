#!/usr/bin/env bash
# Builds without tests, starts Redis, then runs the program (BizApplication) until it is stopped.
cd "$(dirname "$0")/.." && bash scripts/redis.sh && mvn -q -B install -DskipTests \
    && MAVEN_OPTS="--add-opens java.base/java.lang=ALL-UNNAMED -Dfile.encoding=UTF-8" \
       mvn -q -B -pl 001_biz org.codehaus.mojo:exec-maven-plugin:3.1.0:java -Dexec.mainClass=com.soldatia.manager.biz.config.BizApplication \
       -Dexec.cleanupDaemonThreads=false
