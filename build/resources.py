#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies put in
target/aars, puts their classes on the class paths, rewrites the three things in their res that
Debian's aapt 10 rejects, and makes every R class and the resources APK with one aapt call.
Usage: python3 build/resources.py <target dir>"""
import glob, os, re, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar, into, classes):
    stamp = os.path.join(into, '.done')
    if not os.path.exists(stamp):
        with zipfile.ZipFile(aar) as z:
            z.extractall(into)
        for jar in [os.path.join(into, 'classes.jar')] + glob.glob(os.path.join(into, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
        fix_res(os.path.join(into, 'res'))
        open(stamp, 'w').close()


def fix_res(res):
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<declare-styleable.*?</declare-styleable>', lambda m: re.sub(
            r'<attr\b[^>]*name="android:[^"]*"[^>]*>', lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)),
            m.group(0)), new, flags=re.S)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)
    for path in glob.glob(os.path.join(res, 'layout*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = text.replace('="@id/', '="@+id/')
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def main():
    target = os.path.abspath(sys.argv[1])
    root = os.path.dirname(target)
    main_aars = {os.path.basename(p) for p in glob.glob(os.path.join(target, 'aars', 'main', '*.aar'))}
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(target, 'aars', 'all', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        into = os.path.join(target, 'aar', name)
        classes = os.path.join(target, 'classes' if name + '.aar' in main_aars else 'test-classes')
        os.makedirs(classes, exist_ok=True)
        unpack(aar, into, classes)
        if name + '.aar' not in main_aars:
            continue
        res = os.path.join(into, 'res')
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(res)
        rtxt = os.path.join(into, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            manifest = open(os.path.join(into, 'AndroidManifest.xml'), encoding='utf-8').read()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
    gen = os.path.join(target, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(root, 'src/main/AndroidManifest.xml'),
           '-I', FRAMEWORK, '-S', os.path.join(root, 'src/main/res')]
    for res in res_dirs:
        cmd += ['-S', res]
    cmd += ['-J', gen, '--extra-packages', ':'.join(['com.welvenor.baselibrary'] + sorted(set(packages))), '-F', apk]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.welvenor.sharemall\n'
                % (os.path.join(root, 'src/main/AndroidManifest.xml'), apk))


if __name__ == '__main__':
    main()
