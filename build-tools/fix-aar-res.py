"""Rewrites, in the unzipped AARs' res, what aapt2 accepts and aapt 1 does not."""
import pathlib, re, sys

for path in pathlib.Path(sys.argv[1]).glob('*/res/*/*.xml'):
    text = original = path.read_text(encoding='utf-8')
    if path.parent.name.startswith('values'):
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'(<attr)\s+format="[^"]*"([^>]*name="android:[^"]+")', r'\1\2', text)
    elif path.parent.name.startswith('layout'):
        defined = set()
        def fix(m):
            ref = m.group(1)
            if ref in defined:
                return m.group(0)
            defined.add(ref)
            return m.group(0).replace('"@id/', '"@+id/')
        text = re.sub(r'"@\+?id/([^"]+)"', fix, text)
    if text != original:
        path.write_text(text, encoding='utf-8')
