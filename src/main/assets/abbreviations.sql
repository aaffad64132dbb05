CREATE TABLE abbreviations (id INTEGER PRIMARY KEY, alpha TEXT, word TEXT, meaning TEXT, sculpture TEXT, architect TEXT, location TEXT);
INSERT INTO abbreviations VALUES (1, 'A', 'As Soon As Possible', 'ASAP', 'অপরাজেয় বাংলা', 'সৈয়দ আব্দুল্লাহ খালিদ', 'ঢাকা বিশ্ববিদ্যালয়');
INSERT INTO abbreviations VALUES (2, 'B', 'Bangladesh University of Engineering and Technology', 'BUET', 'শহীদ মিনার', 'হামিদুর রহমান', 'ঢাকা মেডিকেল কলেজ');
INSERT INTO abbreviations VALUES (3, 'F', 'Frequently Asked Questions', 'FAQ', 'জাতীয় স্মৃতিসৌধ', 'সৈয়দ মাইনুল হোসেন', 'সাভার');
INSERT INTO abbreviations VALUES (4, 'U', 'United Nations', 'UN', 'শাবাশ বাংলাদেশ', 'নিতুন কুন্ডু', 'রাজশাহী বিশ্ববিদ্যালয়');
