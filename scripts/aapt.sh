# Unpacks every AAR (classes.jar into target/classes), makes their res/ readable by Debian's aapt (v1)
# and runs one aapt over src/main/res and every AAR's res/, writing R.java for the app, for each
# library and for the module packages the code names, plus target/resources.ap_ for Robolectric.
set -e
t=target; rm -rf $t/aar $t/generated-sources/r; mkdir -p $t/aar $t/classes $t/generated-sources/r
for a in $t/aars/*.aar; do n=$(basename $a .aar); mkdir -p $t/aar/$n; unzip -qo $a -d $t/aar/$n
  [ -f $t/aar/$n/classes.jar ] && unzip -qo $t/aar/$n/classes.jar -d $t/classes 
  for j in $t/aar/$n/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes ; done
done
python3 scripts/patch-res.py $t/aar > $t/patched-res.txt
python3 - <<'PY' > $t/aapt-args.txt
import os,re
U='target/aar'
order=["material","appcompat-resources","appcompat","constraintlayout","viewpager2","recyclerview","transition","fragment-ktx","fragment","activity-ktx","activity","gridlayout","coordinatorlayout","drawerlayout","cardview","dynamicanimation","paging-runtime","lifecycle-extensions","work-runtime","databinding-adapters","databinding-runtime","vectordrawable-animated","vectordrawable","viewpager","loader","customview","core-ktx","core"]
dirs=sorted(os.listdir(U)); base=lambda d: re.sub(r'-\d[\w.\-]*$','',d)
ordered=[d for d in dirs if base(d) not in order]+[d for o in order for d in dirs if base(d)==o]
S=[];P=["app","com.melrario.camera","app.camera.ar","vendor.sdk.camera","lib.events.sdk"]
for d in ordered:
    res=os.path.join(U,d,'res')
    if os.path.isdir(res) and any(os.scandir(res)): S+=['-S',res]
    rt=os.path.join(U,d,'R.txt')
    if os.path.exists(rt) and os.path.getsize(rt)>0:
        pkg=re.search(r'package="([^"]+)"',open(os.path.join(U,d,'AndroidManifest.xml')).read()).group(1)
        if pkg not in P: P.append(pkg)
print(' '.join(S+['--extra-packages',':'.join(P)]))
PY
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m -0 tflite --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $(cat $t/aapt-args.txt) $A -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
