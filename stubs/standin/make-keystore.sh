#!/bin/sh
# Makes the stand-in back end's self-signed certificate (stubs/standin/Backend.java) with the JDK's keytool:
# target/standin-keystore.p12, password "changeit"; the server's key store and the clients' trust store.
# Run from the project directory; does nothing when the file exists.
set -e
KS=${1:-target/standin-keystore.p12}
[ -f "$KS" ] && exit 0
mkdir -p "$(dirname "$KS")"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=localhost, O=Stand-in" \
  -ext "SAN=dns:localhost,dns:session-test.example,dns:api-test.airline.example,dns:queue-test.example,dns:test.example,dns:cdn.example,dns:api.airline-uat.example,dns:api-uat.carrier.example,ip:127.0.0.1" \
  -keystore "$KS" -storetype PKCS12 -storepass changeit -keypass changeit -noprompt
