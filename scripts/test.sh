#!/usr/bin/env bash
# Builds the three modules and runs the tests, with Redis started first.
cd "$(dirname "$0")/.." && bash scripts/redis.sh && mvn -B install
