#!/usr/bin/env bash
# Starts Redis on 127.0.0.1 at the port of application.properties when none answers there.
port=$(sed -n 's/^redis.port=//p' "$(dirname "$0")/../001_biz/src/main/resources/application.properties")
redis-cli -p "$port" ping >/dev/null 2>&1 || redis-server --port "$port" --bind 127.0.0.1 --save '' --daemonize yes
for i in $(seq 50); do redis-cli -p "$port" ping >/dev/null 2>&1 && exit 0; sleep 0.1; done
echo "redis did not start on port $port" >&2; exit 1
