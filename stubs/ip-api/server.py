#!/usr/bin/env python3
"""Stand-in for the IP location service used by the ads-limit check.

A small HTTP server on 127.0.0.1. GET /json answers the caller's own address from a table
(table.tsv beside this file, or the file given as the second argument): address, countryCode,
region and city, tab-separated. An address not in the table gets a "status": "fail" body.

    python3 server.py PORT [TABLE]
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer


def load_table(path):
    table = {}
    with open(path, encoding="utf-8") as rows:
        for row in rows:
            if row.strip() and not row.startswith("#"):
                address, country_code, region, city = row.rstrip("\n").split("\t")
                table[address] = {"countryCode": country_code, "region": region, "city": city}
    return table


class Handler(BaseHTTPRequestHandler):
    table = {}

    def do_GET(self):
        if self.path.split("?")[0] != "/json":
            self.send_error(404)
            return
        address = self.client_address[0]
        place = self.table.get(address)
        if place is None:
            answer = {"status": "fail", "message": "address not in table", "query": address}
        else:
            answer = dict(status="success", query=address, **place)
        body = json.dumps(answer).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    port = int(sys.argv[1])
    table_path = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "table.tsv")
    Handler.table = load_table(table_path)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
