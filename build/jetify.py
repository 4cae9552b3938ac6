"""Build step: points the android.support references of an unpacked AAR's classes at their androidx names.

SmartRefreshLayout 2.0.5, as served, is compiled against android.support.*; the app runs on androidx.
Usage: jetify.py CLASSES_JAR CLASSES_DIR  (rewrites, in CLASSES_DIR, the .class files that the jar holds)
"""
import struct, sys, zipfile

MAP = [  # longest first, in slash form; the dotted form is derived
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
MAP = [(a.encode(), b.encode()) for a, b in MAP] + [(a.replace('/', '.').encode(), b.replace('/', '.').encode()) for a, b in MAP]
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length]
            for old, new in MAP:
                text = text.replace(old, new)
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


jar, classes = sys.argv[1], sys.argv[2]
for name in zipfile.ZipFile(jar).namelist():
    if name.endswith('.class'):
        path = classes + '/' + name
        data = open(path, 'rb').read()
        if b'android/support' in data or b'android.support' in data:
            open(path, 'wb').write(rewrite(data))
