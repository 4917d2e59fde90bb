#!/usr/bin/env python3
"""Stand-in for the app's REST API server (the real one can't be had here).

Python 3 standard library only. Everything lives in memory and is lost on exit:
users (by e-mail), login codes, access tokens (with expiry), refresh tokens, boards and
folders (a folder is a board with isFolder=true and a level; its FOLDER product has its id), products per board, pages,
two seeded page templates, seeded button categories / active buttons, and uploaded files.

Start:  python3 stubs/api_server.py [--port N] [--token-ttl SECONDS] [--verbose]
        default port 8089, binds 127.0.0.1 only; prints
        "listening on http://127.0.0.1:PORT/api/" once ready.

API routes are under /api/ (the app's base URL ends in .../api/). Answers use the envelope
{"success":true,"message":null,"data":...}; errors are {"success":false,"message":"..."} with
400 (bad input), 401 (unknown/expired token, bad login code), 404 (not found / unknown route).
Every route except auth/login-code, auth/verify-login-code, auth/verify-social-token and
auth/refresh-token needs "Authorization: Bearer <token>" (any one valid header of several is
enough). Uploaded files are served back, without auth, at /files/<id>/<name>.

TEST-ONLY HOOKS (not part of the real API; there is no mail here):
  GET  /_test/login-code?email=E    -> data {"email","code"}: the last login code sent to E
                                       (codes are also printed to stdout)
  POST /_test/expire-tokens         -> expires every access token now (to exercise refresh)
  POST /_test/fail-next?status=500  -> the next /api/ call answers that status + error body
  GET  /_test/device-token?email=E  -> data {"deviceToken","os"}: what users/device-token kept for E
Social sign-in: auth/verify-social-token accepts a token "stub-social:<email>" only.
"""
import argparse, json, mimetypes, random, re, struct, sys, threading, time, traceback, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs, quote

PRODUCT_TYPES = {"TEXT", "LINK", "IMAGE", "VIDEO", "YOUTUBE", "RECORDING", "PDF", "FOLDER"}
LOCK = threading.RLock()
CFG = {"ttl": 3600.0, "verbose": False, "port": 8089}

class ApiError(Exception):
    def __init__(self, status, message):
        super().__init__(message); self.status, self.message = status, message

def new_id(): return uuid.uuid4().hex
def now_ms(): return int(time.time() * 1000)

def pub(d):
    """Wire form of a stored record: private bookkeeping keys start with '_'."""
    return {k: v for k, v in d.items() if not k.startswith("_")}

# ---------------------------------------------------------------- in-memory state
USERS, CODES, ACCESS, REFRESH = {}, {}, {}, {}   # email->user, email->code, tok->[email, exp], tok->email
BOARDS, PRODUCTS, PAGES, FILES = {}, {}, {}, {}   # id->record (insertion order kept)
STATE = {"fail_next": None}

def _btn(label, value, color, cat, type_="LINK"):
    return {"label": label, "title": label, "icon": None, "iconSmall": None, "color": color,
            "value": value, "type": type_, "categories": [{"id": cat["id"], "name": cat["name"]}]}

CATEGORIES = [{"id": "cat-social", "name": "Social"}, {"id": "cat-contact", "name": "Contact"},
              {"id": "cat-shop", "name": "Shop"}]
BUTTONS = [_btn("Instagram", "https://instagram.com/", "#E1306C", CATEGORIES[0]),
           _btn("Facebook", "https://facebook.com/", "#1877F2", CATEGORIES[0]),
           _btn("Call me", "", "#2E7D32", CATEGORIES[1], "PHONE"),
           _btn("E-mail me", "", "#6D4C41", CATEGORIES[1], "EMAIL"),
           _btn("Buy now", "https://example.com/shop", "#F57C00", CATEGORIES[2])]
for _c in CATEGORIES:
    _c["listButton"] = [b for b in BUTTONS if b["categories"][0]["id"] == _c["id"]]

def _el(type_, title=None, content=None, button=None):
    return {"id": new_id(), "type": type_, "title": title, "content": content, "button": button}

TEMPLATES = {t["id"]: t for t in [
    {"id": "template-about-me", "title": "About me", "thumbnailPath": None, "slug": "about-me",
     "pageElements": [_el("HEADLINE", "Hi, I'm ..."), _el("PARAGRAPH", content="A few words about me."),
                      _el("BUTTON", "Contact", button=BUTTONS[3])]},
    {"id": "template-shop", "title": "My shop", "thumbnailPath": None, "slug": "my-shop",
     "pageElements": [_el("HEADLINE", "Welcome to my shop"), _el("PARAGRAPH", content="Best picks."),
                      _el("BUTTON", "Buy", button=BUTTONS[4])]}]}

# ---------------------------------------------------------------- helpers
def field(body, *names, default=None):
    """First key of `names` present in the body (aliases for unknown wire keys)."""
    for n in names:
        if n in body:
            return body[n]
    return default

def need_str(body, *names):
    v = field(body, *names)
    if not isinstance(v, str) or not v.strip():
        raise ApiError(400, "'%s' is required" % names[0])
    return v

def int_param(q, name, default):
    v = q.get(name)
    if v in (None, ""):
        return default
    if not v.isdigit() or int(v) < 1:
        raise ApiError(400, "query '%s' must be an integer >= 1" % name)
    return int(v)

def paginate(items, q, default_per_page=20):
    """1-based pages. default_per_page=None: no paging params means everything on one page."""
    if default_per_page is None and q.get("page") in (None, "") and q.get("perPage") in (None, ""):
        per_page, page = max(len(items), 1), 1
    else:
        per_page, page = int_param(q, "perPage", default_per_page or 20), int_param(q, "page", 1)
    chunk = items[(page - 1) * per_page: page * per_page]
    return {"items": chunk, "pagination": {"page": page, "perPage": per_page, "total": len(items)}}

def issue_tokens(email):
    access, refresh = "at-" + new_id(), "rt-" + new_id()
    ACCESS[access] = [email, time.time() + CFG["ttl"]]
    REFRESH[refresh] = email
    return {"token": access, "refreshToken": refresh}

def get_or_create_user(email):
    if email not in USERS:
        t = now_ms()
        USERS[email] = {"id": new_id(), "name": None, "email": email, "role": "USER",
                        "isPremium": False, "createdAt": t, "updatedAt": t, "avatarPath": None,
                        "userName": email.split("@")[0]}
    return USERS[email]

def user_from_headers(headers):
    expired = False
    for value in headers.get_all("Authorization") or []:
        for part in value.split(","):
            part = part.strip()
            if not part.lower().startswith("bearer "):
                continue
            entry = ACCESS.get(part[7:].strip())
            if entry and entry[0] in USERS:
                if entry[1] > time.time():
                    return USERS[entry[0]]
                expired = True
    raise ApiError(401, "access token expired" if expired else "missing or unknown access token")

def board_of(user, bid):
    b = BOARDS.get(bid)
    if not b or b["_owner"] != user["email"]:
        raise ApiError(404, "board not found: %s" % bid)
    return b

def products_in(bid):
    return [p for p in PRODUCTS.values() if p["_board"] == bid]

def board_json(b):
    return dict(pub(b), products=[pub(p) for p in products_in(b["id"])])

def delete_board_tree(bid):
    for p in products_in(bid):
        delete_product(p)
    BOARDS.pop(bid, None)

def delete_product(p):
    PRODUCTS.pop(p["id"], None)
    if p["type"] == "FOLDER" and p.get("folderBoardId") in BOARDS:
        delete_board_tree(p["folderBoardId"])

def relevel(bid, level):
    BOARDS[bid]["level"] = level
    for p in products_in(bid):
        if p["type"] == "FOLDER" and p.get("folderBoardId") in BOARDS:
            relevel(p["folderBoardId"], level + 1)

def apply_product_fields(p, body):
    for key, names in (("content", ("content", "description")), ("title", ("title",)),
                       ("link", ("link", "url")), ("thumbnailPath", ("thumbnailPath", "imageUrl"))):
        if any(n in body for n in names):
            p[key] = field(body, *names)
    if "imageSize" in body:
        s = body["imageSize"]
        if s is not None and not isinstance(s, dict):
            raise ApiError(400, "'imageSize' must be an object")
        p["imageSize"] = None if s is None else {"width": s.get("width"), "height": s.get("height")}

def page_of(user, pid, allow_template=False):
    if allow_template and pid in TEMPLATES:
        return TEMPLATES[pid]
    p = PAGES.get(pid)
    if not p or p["_owner"] != user["email"]:
        raise ApiError(404, "page not found: %s" % pid)
    return p

def apply_page_fields(p, body):
    if any(k in body for k in ("pageName", "title")):
        p["title"] = need_str(body, "pageName", "title")
    if any(k in body for k in ("thumbnailName", "thumbnailPath")):
        p["thumbnailPath"] = field(body, "thumbnailName", "thumbnailPath") or None
    if any(k in body for k in ("elements", "pageElements")):
        els = field(body, "elements", "pageElements") or []
        if not isinstance(els, list) or not all(isinstance(e, dict) for e in els):
            raise ApiError(400, "'elements' must be a list of objects")
        p["pageElements"] = [dict(e, id=e.get("id") or new_id()) for e in els]

def id_list(body, key):
    ids = body.get(key)
    if not isinstance(ids, list) or not all(isinstance(i, str) for i in ids):
        raise ApiError(400, "'%s' must be a list of ids" % key)
    return ids

def png_size(data):
    if data[:8] == b"\x89PNG\r\n\x1a\n" and data[12:16] == b"IHDR" and len(data) >= 24:
        return struct.unpack(">II", data[16:24])
    return None, None

def parse_multipart(content_type, body):
    """Returns {form name: (filename, content type, bytes)}."""
    m = re.search(r'boundary="?([^";]+)"?', content_type or "")
    if not m:
        raise ApiError(400, "multipart/form-data with a boundary expected")
    parts = {}
    for chunk in body.split(b"--" + m.group(1).encode())[1:]:
        if chunk.startswith(b"--"):
            break
        head, _, data = chunk.partition(b"\r\n\r\n")
        head = head.decode("utf-8", "replace")
        name = re.search(r'\bname="([^"]*)"', head)
        fname = re.search(r'filename="([^"]*)"', head)
        ctype = re.search(r'(?im)^content-type:\s*([^\r\n]+)', head)
        if name:   # the part's data ends with the CRLF that precedes the next boundary
            parts[name.group(1)] = (fname and fname.group(1), ctype and ctype.group(1).strip(),
                                    data[:-2] if data.endswith(b"\r\n") else data)
    return parts

# ---------------------------------------------------------------- route handlers
# Each gets (req, *path args) and returns the envelope's data. req.user is set for auth routes.

def login_code(req):
    email = need_str(req.json(), "email").strip().lower()
    get_or_create_user(email)
    CODES[email] = "%06d" % random.randint(0, 999999)
    print("login code for %s: %s" % (email, CODES[email]), flush=True)
    return None

def verify_login_code(req):
    body = req.json()
    email = need_str(body, "email", "userName").strip().lower()
    code = str(field(body, "code", "otp", default="")).strip()
    if not code:
        raise ApiError(400, "'code' is required")
    if email not in USERS or CODES.get(email) != code:
        raise ApiError(401, "wrong or expired login code")
    del CODES[email]
    return issue_tokens(email)

def verify_social(req):
    token = need_str(req.json(), "token")
    if not token.startswith("stub-social:") or "@" not in token:
        raise ApiError(401, "social token not accepted (expected 'stub-social:<email>')")
    email = token[len("stub-social:"):].strip().lower()
    get_or_create_user(email)
    return issue_tokens(email)

def refresh_token(req):
    email = REFRESH.get(need_str(req.json(), "refreshToken"))
    if email not in USERS:
        raise ApiError(401, "unknown refresh token")
    return issue_tokens(email)   # old refresh tokens stay valid (parallel refreshes are harmless)

def update_user(req):
    body, u = req.json(), req.user
    for key in ("name", "userName", "avatarPath"):
        if key in body:
            u[key] = body[key]
    u["updatedAt"] = now_ms()
    return u

def delete_user(req):
    email = req.user["email"]
    for store in (BOARDS, PRODUCTS, PAGES):
        for k in [k for k, v in store.items() if v["_owner"] == email]:
            del store[k]
    for store in (ACCESS, REFRESH):
        for k in [k for k, v in store.items() if (v[0] if isinstance(v, list) else v) == email]:
            del store[k]
    USERS.pop(email, None)
    CODES.pop(email, None)
    return None

def domain_verifier(req):
    req.user["_domain"] = need_str(req.json(), "domain")
    return {}

def device_token(req):
    body = req.json()
    req.user["_device"] = (body.get("deviceToken"), body.get("os"))

def list_boards(req):
    mine = [board_json(b) for b in BOARDS.values()
            if b["_owner"] == req.user["email"] and not b["isFolder"]]
    return paginate(mine, req.query)

def create_board(req):
    body = req.json()
    bid = new_id()
    b = {"id": bid, "isFolder": False, "level": 0, "url": req.base + "/share/boards/" + bid,
         "title": need_str(body, "title"), "coverPath": body.get("coverPath"),
         "_owner": req.user["email"]}
    BOARDS[bid] = b
    return board_json(b)

def update_board(req, bid):
    b, body = board_of(req.user, bid), req.json()
    if "title" in body:
        b["title"] = need_str(body, "title")
    if "coverPath" in body:
        b["coverPath"] = body["coverPath"]
    return board_json(b)

def delete_board(req, bid):
    b = board_of(req.user, bid)
    for p in list(PRODUCTS.values()):   # a folder's own FOLDER product goes too
        if p["type"] == "FOLDER" and p.get("folderBoardId") == bid:
            PRODUCTS.pop(p["id"], None)
    delete_board_tree(b["id"])
    return None

def list_products(req, bid):
    board_of(req.user, bid)
    items = [pub(p) for p in products_in(bid)]
    t = req.query.get("type")
    if t:
        items = [p for p in items if p["type"] == t.upper()]
    return paginate(items, req.query, default_per_page=None)

def create_product(req, bid):
    board, body = board_of(req.user, bid), req.json()
    ptype = str(body.get("type") or "").upper()
    if ptype not in PRODUCT_TYPES:
        raise ApiError(400, "'type' must be one of %s" % ", ".join(sorted(PRODUCT_TYPES)))
    p = {"id": new_id(), "thumbnailPath": None, "type": ptype, "content": None, "title": None,
         "link": None, "folderBoardId": bid if board["isFolder"] else None, "imageSize": None,
         "_owner": req.user["email"], "_board": bid}
    apply_product_fields(p, body)
    if ptype == "FOLDER":
        fid = p["id"]   # a folder's product shares its board's id (the folder screen renames it by it)
        BOARDS[fid] = {"id": fid, "isFolder": True, "level": (board["level"] or 0) + 1,
                       "url": req.base + "/share/boards/" + fid, "title": p["title"],
                       "coverPath": p["thumbnailPath"], "_owner": req.user["email"]}
        p["folderBoardId"] = fid
    PRODUCTS[p["id"]] = p
    return pub(p)

def update_product(req, bid, pid):
    # The board id is not checked: the app may send an empty one ("boards//products/<pid>").
    p, body = PRODUCTS.get(pid), req.json()
    if not p or p["_owner"] != req.user["email"]:
        raise ApiError(404, "product not found: %s" % pid)
    if body.get("type") and str(body["type"]).upper() != p["type"]:
        raise ApiError(400, "the type of a product can't be changed")
    apply_product_fields(p, body)
    if p["type"] == "FOLDER" and p.get("folderBoardId") in BOARDS:
        BOARDS[p["folderBoardId"]]["title"] = p["title"]
    return pub(p)

def delete_products(req, bid):
    board_of(req.user, bid)
    for pid in id_list(req.json(), "listProductId"):   # unknown ids are ignored
        p = PRODUCTS.get(pid)
        if p and p["_owner"] == req.user["email"]:
            delete_product(p)
    return None

def move_products(req, bid):
    target = board_of(req.user, bid)
    moving = []
    for pid in id_list(req.json(), "listProductId"):
        p = PRODUCTS.get(pid)
        if not p or p["_owner"] != req.user["email"]:
            raise ApiError(404, "product not found: %s" % pid)
        if p["type"] == "FOLDER":   # refuse moving a folder into itself or below itself
            cur = target
            while cur is not None:
                if cur["id"] == p.get("folderBoardId"):
                    raise ApiError(400, "can't move a folder into itself")
                parent = next((q for q in PRODUCTS.values() if q["type"] == "FOLDER"
                               and q.get("folderBoardId") == cur["id"]), None)
                cur = BOARDS.get(parent["_board"]) if parent else None
        moving.append(p)
    for p in moving:
        p["_board"] = bid
        if p["type"] == "FOLDER" and p.get("folderBoardId") in BOARDS:
            relevel(p["folderBoardId"], (target["level"] or 0) + 1)   # keeps its own folder id
        else:
            p["folderBoardId"] = bid
    return None

def list_pages(req):
    s = (req.query.get("search") or "").strip().lower()
    mine = [pub(p) for p in PAGES.values() if p["_owner"] == req.user["email"]
            and (not s or s in (p["title"] or "").lower())]
    return paginate(mine, req.query)

def create_page(req):
    body = req.json()
    pid = new_id()
    title = need_str(body, "pageName", "title")
    slug = (re.sub(r"[^a-z0-9]+", "-", title.lower()).strip("-") or "page") + "-" + pid[:6]
    p = {"id": pid, "title": title, "thumbnailPath": None, "slug": slug, "pageElements": [],
         "_owner": req.user["email"]}
    apply_page_fields(p, body)
    PAGES[pid] = p
    return pub(p)

def update_page(req, pid):
    p = page_of(req.user, pid); apply_page_fields(p, req.json())
    return pub(p)

def delete_pages(req):
    for pid in id_list(req.json(), "listPageId"):   # unknown ids are ignored
        if pid in PAGES and PAGES[pid]["_owner"] == req.user["email"]:
            del PAGES[pid]
    return None

def upload(req):
    parts = parse_multipart(req.headers.get("Content-Type"), req.body)
    if "file" not in parts:
        raise ApiError(400, "multipart part 'file' is required")
    name, ctype, data = parts["file"]
    name = re.sub(r"[\\/]", "_", name or "upload.bin").strip() or "upload.bin"
    fid = new_id()
    ctype = ctype or mimetypes.guess_type(name)[0] or "application/octet-stream"
    FILES[fid] = (name, ctype, data)
    width, height = png_size(data)
    return {"url": "%s/files/%s/%s" % (req.base, fid, quote(name)), "width": width, "height": height}

ROUTES = [(m, re.compile(p + "$"), f, auth) for m, p, f, auth in [
    ("POST", "auth/login-code", login_code, False),
    ("POST", "auth/verify-login-code", verify_login_code, False),
    ("POST", "auth/verify-social-token", verify_social, False),
    ("PUT", "auth/refresh-token", refresh_token, False),
    ("GET", "auth/me", lambda req: req.user, True),
    ("PUT", "users", update_user, True),
    ("DELETE", "users", delete_user, True),
    ("PUT", "users/domain-verifier", domain_verifier, True),
    ("POST", "users/device-token", device_token, True),
    ("GET", "boards", list_boards, True),
    ("POST", "boards", create_board, True),
    ("GET", "boards/([^/]+)", lambda req, bid: board_json(board_of(req.user, bid)), True),
    ("PUT", "boards/([^/]+)", update_board, True),
    ("DELETE", "boards/([^/]+)", delete_board, True),
    ("GET", "boards/([^/]+)/products", list_products, True),
    ("POST", "boards/([^/]+)/products", create_product, True),
    ("DELETE", "boards/([^/]+)/products", delete_products, True),
    ("POST", "boards/([^/]+)/products/move", move_products, True),
    ("PUT", "boards/([^/]*)/products/([^/]+)", update_product, True),
    ("GET", "pages", list_pages, True),
    ("POST", "pages", create_page, True),
    ("GET", "pages/templates", lambda req: paginate(list(TEMPLATES.values()), req.query, None), True),
    ("DELETE", "pages/resources", delete_pages, True),
    ("GET", "pages/([^/]+)", lambda req, pid: pub(page_of(req.user, pid, allow_template=True)), True),
    ("PUT", "pages/([^/]+)", update_page, True),
    ("GET", "buttons/active", lambda req: {"items": BUTTONS}, True),
    ("GET", "buttons/categories", lambda req: {"items": CATEGORIES}, True),
    ("POST", "upload", upload, True)]]

# ---------------------------------------------------------------- HTTP plumbing
class Request:
    def __init__(self, handler, query, body):
        self.headers, self.query, self.body, self.user = handler.headers, query, body, None
        self.base = "http://" + (handler.headers.get("Host") or "127.0.0.1:%d" % CFG["port"])

    def json(self):
        try:
            data = json.loads(self.body.decode("utf-8") or "{}")
        except ValueError:
            raise ApiError(400, "body is not valid JSON")
        if not isinstance(data, dict):
            raise ApiError(400, "JSON object expected")
        return data

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def do_GET(self): self.handle_any(self.command)
    do_POST = do_PUT = do_DELETE = do_PATCH = do_GET

    def log_message(self, fmt, *args):
        if CFG["verbose"]:
            sys.stderr.write("%s %s\n" % (self.address_string(), fmt % args))

    def read_body(self):   # always drain the body so keep-alive connections stay in sync
        if "chunked" in (self.headers.get("Transfer-Encoding") or "").lower():
            out = b""
            while True:
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                chunk = self.rfile.read(size + 2)[:size]
                if size == 0:
                    return out
                out += chunk
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length > 0 else b""

    def send(self, status, payload, ctype="application/json; charset=utf-8"):
        data = payload if isinstance(payload, bytes) else json.dumps(payload).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def handle_any(self, method):
        try:
            body = self.read_body()
            url = urlsplit(self.path)
            query = {k: v[-1] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
            req = Request(self, query, body)
            with LOCK:
                if url.path.startswith("/_test/"):
                    return self.send(200, {"success": True, "message": None,
                                           "data": self.test_hook(method, url.path, query)})
                if method == "GET" and url.path.startswith("/files/"):
                    entry = FILES.get(url.path.split("/")[2])
                    if not entry:
                        raise ApiError(404, "file not found")
                    return self.send(200, entry[2], entry[1])
                if not url.path.startswith("/api/"):
                    raise ApiError(404, "unknown route: %s %s" % (method, url.path))
                if STATE["fail_next"]:
                    status, STATE["fail_next"] = STATE["fail_next"], None
                    raise ApiError(status, "forced failure (test hook fail-next)")
                path = url.path[len("/api/"):].strip("/")
                for m, pattern, fn, auth in ROUTES:
                    match = pattern.match(path)
                    if match and m == method:
                        if auth:
                            req.user = user_from_headers(self.headers)
                        data = fn(req, *match.groups())
                        return self.send(200, {"success": True, "message": None, "data": pub(data)
                                               if isinstance(data, dict) else data})
                raise ApiError(404, "unknown route: %s %s" % (method, url.path))
        except ApiError as e:
            self.send(e.status, {"success": False, "message": e.message})
        except Exception as e:   # a bug in this stub: say so instead of dropping the connection
            traceback.print_exc()
            self.send(500, {"success": False, "message": "stub server error: %s" % e})

    def test_hook(self, method, path, query):
        if method == "GET" and path == "/_test/login-code":
            email = (query.get("email") or "").strip().lower()
            if email not in CODES:
                raise ApiError(404, "no pending login code for %s" % email)
            return {"email": email, "code": CODES[email]}
        if method == "POST" and path == "/_test/expire-tokens":
            for entry in ACCESS.values():
                entry[1] = 0
            return None
        if method == "POST" and path == "/_test/fail-next":
            status = query.get("status") or "500"
            if not status.isdigit() or not 400 <= int(status) <= 599:
                raise ApiError(400, "status must be 400..599")
            STATE["fail_next"] = int(status)
            return None
        if method == "GET" and path == "/_test/device-token":
            device = USERS.get((query.get("email") or "").strip().lower(), {}).get("_device")
            if device is None:
                raise ApiError(404, "no device token for that user")
            return {"deviceToken": device[0], "os": device[1]}
        raise ApiError(404, "unknown test hook: %s %s" % (method, path))

def main():
    ap = argparse.ArgumentParser(description="In-memory stand-in for the app's REST API.")
    ap.add_argument("--port", type=int, default=8089)
    ap.add_argument("--token-ttl", type=float, default=3600, help="access token lifetime, seconds")
    ap.add_argument("--verbose", action="store_true", help="log every request to stderr")
    args = ap.parse_args()
    CFG.update(ttl=args.token_ttl, verbose=args.verbose)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    server.daemon_threads = True
    CFG["port"] = server.server_address[1]
    print("listening on http://127.0.0.1:%d/api/" % CFG["port"], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        server.server_close()

if __name__ == "__main__":
    main()
