#!/bin/sh
# Stand-in for the Windows font folder that Printer.fontName is built from
# (%SystemRoot%\Fonts\msgothic.ttc, or HGRGM.TTC in JIS90 mode).
# Makes DIR whose entries "\Fonts\msgothic.ttc" and "\Fonts\HGRGM.TTC" (a backslash is an
# ordinary file-name character on Linux) link to Debian's fonts-noto-cjk collection.
# Use: SystemRoot=DIR/ (with the trailing slash) for the program and the tests.
set -e
dir=${1:?usage: winfonts.sh DIR}
# The Bold face: OpenPDF's subset of the Regular face draws 開 garbled.
font=/usr/share/fonts/opentype/noto/NotoSansCJK-Bold.ttc
mkdir -p "$dir"
ln -sf "$font" "$dir/\\Fonts\\msgothic.ttc"
ln -sf "$font" "$dir/\\Fonts\\HGRGM.TTC"
