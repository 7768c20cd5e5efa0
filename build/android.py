#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the classes of every AAR that maven-dependency-plugin copied to target/aars
   into target/classes (test-only AARs into target/test-classes).
2. Copies each AAR's res/ and rewrites what Debian's aapt (aapt1) cannot read.
3. Runs aapt over src/main/res and those copies: R.java for the app, com.jalrovik.uisdk
   and every AAR package whose classes read their own R, and target/resources.ap_.
4. Writes the test_config.properties that Robolectric reads.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['com.jalrovik.uisdk']


def unpack_classes(aar, dest):
    has_r = False
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        r_name = (package.replace('.', '/') + '/R$').encode()
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for j in jars:
            with zipfile.ZipFile(z.open(j)) as inner:
                for n in inner.namelist():
                    if (n.endswith('.class') and not n.startswith('META-INF/')) or n.endswith('.kotlin_module'):
                        data = inner.read(n)
                        has_r = has_r or r_name in data
                        path = os.path.join(dest, n)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as f:
                            f.write(data)
        return package, has_r


def rewrite_res(aar, dest):
    """Copies res/ of an AAR to dest, rewritten for aapt1."""
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            return False
        files = {}
        for n in names:
            folder = n.split('/')[1]
            m = re.search(r'-v(\d+)$', folder)
            if m and int(m.group(1)) >= 30:
                continue
            files[n[4:]] = z.read(n)
    macros = {}
    for name, data in files.items():
        if name.startswith('values') and name.endswith('.xml'):
            for m in re.finditer(rb'<macro name="([^"]+)">([^<]*)</macro>', data):
                macros[m.group(1)] = m.group(2).strip()
    for name, data in files.items():
        if name.endswith('.xml'):
            if name.startswith('values'):
                data = re.sub(rb'\s*<macro name="[^"]+">[^<]*</macro>', b'', data)
                data = re.sub(rb'<id name="([^"]+)"\s*/>', rb'<item type="id" name="\1"/>', data)
                data = re.sub(rb'<dimen name="([^"]+)">([^<]*%)</dimen>', rb'<item type="dimen" name="\1">\2</item>', data)
                data = re.sub(rb'<attr format="[^"]*" name="(android:\w+)"', rb'<attr name="\1"', data)
                data = re.sub(rb'(<attr name="android:\w+")\s+format="[^"]*"', rb'\1', data)
                data = re.sub(rb'\s*<attr name="android:lStar"\s*/>', b'', data)
            else:
                data = data.replace(b'"@id/', b'"@+id/')
            for _ in range(3):
                data = re.sub(rb'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), data)
        path = os.path.join(dest, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, 'wb') as f:
            f.write(data)
    return True


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    res_root = os.path.join(TARGET, 'aar-res')
    shutil.rmtree(res_root, ignore_errors=True)
    main_aars = sorted(os.listdir(os.path.join(TARGET, 'aars', 'main')))
    test_aars = sorted(set(os.listdir(os.path.join(TARGET, 'aars', 'test'))) - set(main_aars))
    packages, res_dirs = [], []
    for aar in main_aars:
        path = os.path.join(TARGET, 'aars', 'main', aar)
        package, has_r = unpack_classes(path, classes)
        if has_r:
            packages.append(package)
        res = os.path.join(res_root, aar[:-4])
        if rewrite_res(path, res):
            res_dirs.append(res)
    for aar in test_aars:
        unpack_classes(os.path.join(TARGET, 'aars', 'test', aar), test_classes)

    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src/main/res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', r_dir, '-F', apk,
            '--extra-packages', ':'.join(APP_PACKAGES + sorted(set(packages)))]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)

    # core's classes read ColorStateListItem_android_lStar, an attribute aapt1 does not know.
    for folder, _, names in os.walk(r_dir):
        for name in names:
            path = os.path.join(folder, name)
            with open(path) as f:
                text = f.read()
            m = re.search(r'public static final int ColorStateListItem_lStar = (\d+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(m.group(0), m.group(0) + '\n        public static final int ColorStateListItem_android_lStar = %s;' % m.group(1))
                with open(path, 'w') as f:
                    f.write(text)

    config = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_custom_package=com.evvenor.tuiyijunren\n')


if __name__ == '__main__':
    main()
