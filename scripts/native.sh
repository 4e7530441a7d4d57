# Native libraries for the JVM the tests run on (java.library.path = target/native): OpenCV's Java
# binding from org.openpnp:opencv (jar: $1) for this machine, under the name the app loads
# (opencv_java4), and the app's own tx-native-lib compiled from src/main/cpp (JDK: $2).
set -e
case $(uname -m) in x86_64|amd64) arch=x86_64 ;; aarch64|arm64) arch=ARMv8 ;; *) arch=ARMv7 ;; esac
mkdir -p target/native
[ -s target/native/libopencv_java4.so ] || unzip -p "$1" nu/pattern/opencv/linux/$arch/libopencv_java490.so > target/native/libopencv_java4.so
gcc -shared -fPIC -O2 -I"$2/include" -I"$2/include/linux" src/main/cpp/tx-native-lib.c -o target/native/libtx-native-lib.so -lm
